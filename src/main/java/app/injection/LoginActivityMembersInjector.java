/*
 * Fills a LoginActivity's seven fields from AppComponent providers in one pass, with one get() per
 * field, so no assignment depends on another field being set first.
 */
package app.injection;

import com.seldelio.plus.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public final class LoginActivityMembersInjector implements AndroidInjector<LoginActivity> {
    public final AppComponent component;

    public LoginActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(LoginActivity instance) {
        instance.sharedPreferences = component.sharedPreferencesProvider.get();
        instance.sharedPreferencesEditor = component.sharedPreferencesEditorProvider.get();
        instance.tokenManager = component.tokenManagerProvider.get();
        instance.network = component.userCacheProvider.get();
        // A second get() on userCacheProvider: whether network and settingsHelper end up holding
        // one object depends on that provider's scoping.
        instance.settingsHelper = component.userCacheProvider.get();
        instance.authManager = component.networkProvider.get();
        instance.viewModelMap = component.viewModelMapProvider.get();
    }
}
