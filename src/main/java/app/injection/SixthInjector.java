package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse2.AnimeListFragment;

import dagger.android.AndroidInjector;


/**
 * Fills AnimeListFragment. sessionManager comes from createSessionManager and every other field from
 * a provider. The instance must be a AnimeListFragment.
 */
public final class SixthInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public SixthInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    AnimeListFragment browseActivity = (AnimeListFragment)instance;
    AppComponent appComponent = component;
    appComponent.viewModelMapProvider.get();
    appComponent.animeHelperProvider.get();
    appComponent.apiServiceProvider.get();
    appComponent.userCacheProvider.get();
    appComponent.firebaseRemoteConfigProvider.get();
    // A static call, so each injection makes a new paging repository instead of reading a
    // provider.
    browseActivity.viewModel = AppComponent.newMediaPagingRepository(appComponent);
  }
}
