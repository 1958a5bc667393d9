package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse2.BrowseActivity;

import dagger.android.AndroidInjector;

import media.viewmodel.MediaRepository;

/**
 * Fills BrowseActivity. sessionManager comes from createSessionManager and every other field from
 * a provider. The instance must be a BrowseActivity.
 */
public final class SixthInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public SixthInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    BrowseActivity browseActivity = (BrowseActivity)instance;
    AppComponent appComponent = component;
    browseActivity.viewModelMap = appComponent.viewModelMapProvider.get();
    browseActivity.animeHelper = appComponent.animeHelperProvider.get();
    // A static call, so each injection makes a new createSessionManager call instead of reading a
    // provider.
    browseActivity.sessionManager = AppComponent.createSessionManager(appComponent);
    MediaRepository repository = appComponent.apiServiceProvider.get();
    browseActivity.userCache = appComponent.userCacheProvider.get();
    browseActivity.remoteConfig = appComponent.remoteConfigProvider.get();
  }
}
