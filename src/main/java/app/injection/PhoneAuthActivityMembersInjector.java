/*
 * Fills PhoneAuthActivity from AppComponent providers, building its MediaPagingRepository by hand
 * the same way the UserDevicesManagement and UserProfiles injectors do. The repository is
 * constructed from two tokenStoreProvider results and one apiServiceProvider result, gets its
 * database and pageSource, and only then reaches the activity.
 */
package app.injection;

import com.seldelio.plus.ui.users.PhoneAuthActivity;

import app.network3.ApiService;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;

import od.TokenStore;

import java.util.ArrayDeque;

import dagger.android.AndroidInjector;

public final class PhoneAuthActivityMembersInjector implements AndroidInjector<PhoneAuthActivity> {
    public final Object component;

    public PhoneAuthActivityMembersInjector() {
        component = new ArrayDeque<>();
    }

    @Override
    public void inject(PhoneAuthActivity instance) {
        // This cast needs the AppComponent constructor, which PhoneAuthActivitySubcomponentFactory
        // uses; any other stored object makes it throw ClassCastException.
        AppComponent component = (AppComponent) this.component;
        ApiService tokenStore = component.tokenStoreProvider.get();
        component.tokenManagerProvider.get();
        ApiService secondTokenStore = component.tokenStoreProvider.get();
        MediaRepository apiService = component.apiServiceProvider.get();
        MediaPagingRepository repository = new MediaPagingRepository(tokenStore, secondTokenStore, apiService);
        repository.database = component.databaseProvider.get();
        component.tokenManagerProvider.get();
        repository.pageSource = component.apiServiceProvider.get();
        instance.pagingRepository = repository;
        instance.settings = component.userCacheProvider.get();
        instance.preferences = component.sharedPreferencesProvider.get();
    }

    public PhoneAuthActivityMembersInjector(AppComponent component) {
        this.component = component;
    }
}
