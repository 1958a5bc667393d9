/*
 * Sets the single viewModel field of a RegistrationSucess screen from userCacheProvider, reading
 * the provider anew on each inject call.
 */
package app.injection;

import com.seldelio.plus.ui.register.RegistrationSucess;

import dagger.android.AndroidInjector;

public final class RegistrationSucessMembersInjector implements AndroidInjector<RegistrationSucess> {
    public final AppComponent component;

    public RegistrationSucessMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(RegistrationSucess instance) {
        instance.viewModel = component.userCacheProvider.get();
    }
}
