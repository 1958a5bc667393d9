package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse2.BrowseCategoryFragment;

import dagger.android.AndroidInjector;

/**
 * Fills BrowseCategoryFragment fields. sessionManager comes from AppComponent.createSessionManager rather
 * than from a provider field.
 */
public final class SecondInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public SecondInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    BrowseCategoryFragment fragment = (BrowseCategoryFragment)instance;
    AppComponent appComponent = component;
    fragment.viewModelMap = appComponent.viewModelMapProvider.get();
    fragment.apiService = appComponent.apiServiceProvider.get();
    fragment.sessionManager = AppComponent.newMediaPagingRepository(appComponent);
    fragment.remoteConfig = appComponent.firebaseRemoteConfigProvider.get();
    fragment.userCache = appComponent.userCacheProvider.get();
  }
}
