/*
 * Made by SecondInjectorFactory for SeriesListFragment targets; inject writes the paging
 * repository and settings into the fragment.
 */
package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse2.SeriesListFragment;

import dagger.android.AndroidInjector;

/**
 * Fills SeriesListFragment fields. sessionManager comes from AppComponent.createSessionManager rather
 * than from a provider field.
 */
public final class SecondInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public SecondInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    // Any other target type throws ClassCastException before a field is written.
    SeriesListFragment fragment = (SeriesListFragment)instance;
    AppComponent appComponent = component;
    appComponent.viewModelMapProvider.get();
    appComponent.apiServiceProvider.get();
    appComponent.firebaseRemoteConfigProvider.get();
    appComponent.userCacheProvider.get();
    // newMediaPagingRepository is static, so each injection builds a new repository for this
    // fragment rather than reading a provider.
    fragment.pagingRepository = AppComponent.newMediaPagingRepository(appComponent);
    fragment.settings = appComponent.userCacheProvider.get();
  }
}
