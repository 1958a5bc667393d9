/*
 * Each get() returns a new RegisterActivitySubcomponentFactory over component.self, typed as
 * Object, which then creates RegisterActivity injectors.
 */
package app.injection;

import javax.inject.Provider;

public final class RegisterActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RegisterActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new RegisterActivitySubcomponentFactory(component.self);
    }
}
