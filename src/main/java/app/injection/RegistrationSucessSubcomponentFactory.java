/*
 * Pairs RegistrationSucess with a new RegistrationSucessMembersInjector per create call; a null
 * screen throws NullPointerException, and only the AppComponent is handed on.
 */
package app.injection;

import com.seldelio.plus.ui.register.RegistrationSucess;

import dagger.android.AndroidInjector;

public final class RegistrationSucessSubcomponentFactory implements AndroidInjector.Factory<RegistrationSucess> {
    public final AppComponent component;
    public RegistrationSucessSubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<RegistrationSucess> create(RegistrationSucess instance) {
        instance.getClass(); // null check
        return new RegistrationSucessMembersInjector(component);
    }
}
