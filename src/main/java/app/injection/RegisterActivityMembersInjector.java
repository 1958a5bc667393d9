/*
 * Fills a RegisterActivity's four fields from AppComponent providers and the static
 * AppComponent.newMediaPagingRepository helper.
 */
package app.injection;

import com.seldelio.plus.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public final class RegisterActivityMembersInjector implements AndroidInjector<RegisterActivity> {
    public final AppComponent component;

    public RegisterActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(RegisterActivity instance) {
        component.sharedPreferencesEditorProvider.get();
        // Because this check follows the first provider call, a null activity still triggers that
        // sharedPreferencesEditorProvider read before NullPointerException is thrown.
        instance.getClass(); // null check
        instance.viewModel = component.tokenManagerProvider.get();
        instance.navigator = component.userCacheProvider.get();
        instance.presenter = AppComponent.newMediaPagingRepository(component);
        instance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
