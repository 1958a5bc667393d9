package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse2.BrowseCollectionFragment;

import dagger.android.AndroidInjector;

import media.viewmodel.MediaRepository;

/**
 * Fills BrowseCollectionFragment. sessionManager comes from createSessionManager and every other field from
 * a provider. The instance must be a BrowseCollectionFragment.
 */
public final class SixthInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public SixthInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    BrowseCollectionFragment browseActivity = (BrowseCollectionFragment)instance;
    AppComponent appComponent = component;
    browseActivity.viewModelMap = appComponent.viewModelMapProvider.get();
    browseActivity.animeHelper = appComponent.animeHelperProvider.get();
    // A static call, so each injection makes a new createSessionManager call instead of reading a
    // provider.
    browseActivity.sessionManager = AppComponent.newMediaPagingRepository(appComponent);
    MediaRepository repository = appComponent.apiServiceProvider.get();
    browseActivity.userCache = appComponent.userCacheProvider.get();
    browseActivity.remoteConfig = appComponent.firebaseRemoteConfigProvider.get();
  }
}
