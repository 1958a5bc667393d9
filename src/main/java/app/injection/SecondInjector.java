package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse2.BrowseFragment;

import dagger.android.AndroidInjector;

/**
 * Fills BrowseFragment fields. sessionManager comes from AppComponent.createSessionManager rather
 * than from a provider field.
 */
public final class SecondInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public SecondInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    BrowseFragment fragment = (BrowseFragment)instance;
    AppComponent appComponent = component;
    fragment.viewModelMap = appComponent.viewModelMapProvider.get();
    fragment.apiService = appComponent.apiServiceProvider.get();
    fragment.sessionManager = AppComponent.createSessionManager(appComponent);
    fragment.remoteConfig = appComponent.remoteConfigProvider.get();
    fragment.userCache = appComponent.userCacheProvider.get();
  }
}
