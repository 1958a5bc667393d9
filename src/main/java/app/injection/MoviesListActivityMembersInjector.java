package app.injection;

import app.ui.browse2.MoviesListFragment;


import dagger.android.AndroidInjector;

/**
 * Fills MoviesListFragment, and builds its view model here instead of taking it from the
 * view-model map.
 */
public final class MoviesListActivityMembersInjector implements AndroidInjector<MoviesListFragment> {
    public final AppComponent component;

    public MoviesListActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(MoviesListFragment instance) {
        component.viewModelMapProvider.get();
        component.apiServiceProvider.get();
        instance.settings = component.userCacheProvider.get();
        component.sessionTokenStoreProvider.get();
        instance.pagingRepository = AppComponent.newMediaPagingRepository(component);
    }
}
