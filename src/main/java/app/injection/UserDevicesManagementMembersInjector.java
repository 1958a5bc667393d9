/*
 * Fills UserDevicesManagement with a hand-built MediaPagingRepository and the device-manager
 * value. The repository is made from two tokenStoreProvider results and one apiServiceProvider
 * result, then given its database and pageSource before the activity's pagingRepository field
 * receives it, in the same sequence as the PhoneAuthActivity and UserProfiles injectors.
 */
package app.injection;

import com.seldelio.plus.ui.devices.UserDevicesManagement;

import app.network3.ApiService;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;

import od.TokenStore;

import dagger.android.AndroidInjector;

public final class UserDevicesManagementMembersInjector implements AndroidInjector<UserDevicesManagement> {
    public final AppComponent component;

    public UserDevicesManagementMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(UserDevicesManagement instance) {
        ApiService tokenStore = component.tokenStoreProvider.get();
        component.tokenManagerProvider.get();
        ApiService secondTokenStore = component.tokenStoreProvider.get();
        MediaRepository apiService = component.apiServiceProvider.get();
        MediaPagingRepository repository = new MediaPagingRepository(tokenStore, secondTokenStore, apiService);
        repository.database = component.databaseProvider.get();
        component.tokenManagerProvider.get();
        repository.pageSource = component.apiServiceProvider.get();
        // Set only after database and pageSource, so the activity's field receives a repository
        // with both already filled.
        instance.pagingRepository = repository;
        component.userCacheProvider.get();
        component.networkProvider.get();
        instance.deviceManager = component.deviceManagerProvider.get();
        component.cacheProvider.get();
        component.mediaProvider.get();
    }
}
