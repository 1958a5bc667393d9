package app.injection;

import android.content.ComponentCallbacks;

import app.ui.playlist.PlaylistActivity;

import dagger.android.AndroidInjector;

/**
 * Fills four PlaylistActivity fields from providers. The cast throws ClassCastException for any
 * other instance type.
 */
public final class FifthInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public FifthInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    PlaylistActivity activity = (PlaylistActivity)instance;
    AppComponent appComponent = component;
    activity.userCache = appComponent.userCacheProvider.get();
    activity.remoteConfig = appComponent.remoteConfigProvider.get();
    activity.network = appComponent.networkProvider.get();
    activity.cache = appComponent.cacheProvider.get();
  }
}
