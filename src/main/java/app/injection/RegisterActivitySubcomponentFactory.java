/*
 * Pairs RegisterActivity with a new RegisterActivityMembersInjector per create call, after a null
 * check; the injector keeps only this factory's AppComponent.
 */
package app.injection;

import com.seldelio.plus.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public final class RegisterActivitySubcomponentFactory implements AndroidInjector.Factory<RegisterActivity> {
    public final AppComponent component;
    public RegisterActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<RegisterActivity> create(RegisterActivity instance) {
        instance.getClass(); // null check
        return new RegisterActivityMembersInjector(component);
    }
}
