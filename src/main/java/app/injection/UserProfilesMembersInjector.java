/*
 * Fills UserProfiles from AppComponent providers, builds its MediaPagingRepository by hand and
 * creates the ProfilesAdapter directly. The repository follows the sequence of the
 * PhoneAuthActivity and UserDevicesManagement injectors: two tokenStoreProvider results and one
 * apiServiceProvider result, then database and pageSource, then assignment to apiClient.
 */
package app.injection;

import com.seldelio.plus.ui.users.UserProfiles;

import app.network3.ApiService;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;

import od.TokenStore;
import profiles.ProfilesAdapter;

import dagger.android.AndroidInjector;

public final class UserProfilesMembersInjector implements AndroidInjector<UserProfiles> {
    public final AppComponent component;

    public UserProfilesMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(UserProfiles instance) {
        ApiService tokenStore = component.tokenStoreProvider.get();
        component.tokenManagerProvider.get();
        ApiService secondTokenStore = component.tokenStoreProvider.get();
        MediaRepository apiService = component.apiServiceProvider.get();
        MediaPagingRepository repository = new MediaPagingRepository(tokenStore, secondTokenStore, apiService);
        repository.database = component.databaseProvider.get();
        component.tokenManagerProvider.get();
        repository.pageSource = component.apiServiceProvider.get();
        instance.apiClient = repository;
        instance.viewModelFactory = component.viewModelMapProvider.get();
        instance.profileStore = component.networkProvider.get();
        instance.settings = component.tokenManagerProvider.get();
        instance.preferences = component.userCacheProvider.get();
        instance.viewModel = component.cacheProvider.get();
        // Made by its constructor, so its own field is filled by hand on the following lines.
        instance.adapter = new ProfilesAdapter();
        // ProfilesAdapter's own @Inject field: the screen's shared view state.
        instance.adapter.viewModel = component.cacheProvider.get();
        instance.editor = component.sharedPreferencesEditorProvider.get();
    }
}
