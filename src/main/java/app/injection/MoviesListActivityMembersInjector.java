package app.injection;

import app.ui.browse2.BrowseSectionFragment;

import com.seldelio.plus.ui.viewmodels.MoviesListViewModel;
import com.seldelio.plus.ui.viewmodels.MoviesListViewModel_Factory;

import dagger.android.AndroidInjector;

/**
 * Fills BrowseSectionFragment, and builds its view model here instead of taking it from the
 * view-model map.
 */
public final class MoviesListActivityMembersInjector implements AndroidInjector<BrowseSectionFragment> {
    public final AppComponent component;

    public MoviesListActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(BrowseSectionFragment instance) {
        instance.viewModelMap = component.viewModelMapProvider.get();
        instance.sessionManager = AppComponent.newMediaPagingRepository(component);
        instance.apiService = component.apiServiceProvider.get();
        instance.settings = component.userCacheProvider.get();
        instance.tokenManager = component.sessionTokenStoreProvider.get();
        // The component's view model factory builds the view model and fills its fields.
        instance.viewModel = component.moviesListViewModelFactory.get();
    }
}
