/*
 * Fills seven fields of an EpisodeDetailsActivity, calling each provider's get() on every
 * injection, from an AppComponent kept in the untyped value field.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeDetailsMembersInjector implements AndroidInjector<ComponentCallbacks> {
  /**
   * Left null by the constructor, so callers must store an AppComponent here before inject runs.
   * If it is still null, the first provider read throws NullPointerException, and any other type
   * throws ClassCastException.
   */
  public Object value;

  @Override
  public void inject(ComponentCallbacks callbacks) {
    EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) callbacks;
    AppComponent component = (AppComponent) this.value;
    episodeDetailsActivity.vpnRequired = component.isTestModeProvider.get();
    episodeDetailsActivity.applicationInfoSecond = component.applicationInfoProviderSecond.get();
    episodeDetailsActivity.applicationInfo = component.applicationInfoProvider.get();
    episodeDetailsActivity.settingsProvider = component.userCacheProvider.get();
    episodeDetailsActivity.adPolicy = component.networkProvider.get();
    episodeDetailsActivity.appSettings = component.sessionProvider.get();
    episodeDetailsActivity.repository = component.apiServiceProvider.get();
  }

  public EpisodeDetailsMembersInjector() {}
}
