package app.injection;

import browse2.MoviesListActivity;

import com.seldelio.plus.ui.viewmodels.MoviesListViewModel;
import com.seldelio.plus.ui.viewmodels.MoviesListViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.MoviesListViewModel_MembersInjector;

import dagger.android.AndroidInjector;

/**
 * Fills MoviesListActivity, and builds its view model here instead of taking it from the
 * view-model map.
 */
public final class MoviesListActivityMembersInjector implements AndroidInjector<MoviesListActivity> {
    public final AppComponent component;

    public MoviesListActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(MoviesListActivity instance) {
        instance.viewModelMap = component.viewModelMapProvider.get();
        instance.sessionManager = AppComponent.createSessionManager(component);
        instance.apiService = component.apiServiceProvider.get();
        instance.settings = component.userCacheProvider.get();
        instance.tokenManager = component.sessionTokenStoreProvider.get();
        // Five constructor dependencies, each fetched by its own get() call, so each may be a
        // distinct instance unless the provider is scoped.
        MoviesListViewModel model = MoviesListViewModel_Factory.newInstance(component.apiServiceProvider.get(), component.networkProvider.get(), component.deviceManagerProvider.get(), component.sharedPreferencesProvider.get(), component.userCacheProvider.get());
        // Member injection must follow newInstance; the model reaches the activity only after all
        // five setters have run.
        MoviesListViewModel_MembersInjector.injectAuthManager(model, component.networkProvider.get());
        MoviesListViewModel_MembersInjector.injectSettingsManager(model, component.userCacheProvider.get());
        MoviesListViewModel_MembersInjector.injectSharedPreferences(model, component.sharedPreferencesProvider.get());
        MoviesListViewModel_MembersInjector.injectTokenManager(model, component.sessionTokenStoreProvider.get());
        MoviesListViewModel_MembersInjector.injectDeviceManager(model, component.deviceManagerProvider.get());
        instance.viewModel = model;
    }
}
