package app.injection;

import dagger.internal.Factory;

public final class LoginActivitySubcomponentFactoryProvider implements Factory<Object> {

    public final AppComponent component;

    public LoginActivitySubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new LoginActivitySubcomponentFactory on every call, bound to
        // component.self, never cached.
        return new LoginActivitySubcomponentFactory(component.self);
    }
}
