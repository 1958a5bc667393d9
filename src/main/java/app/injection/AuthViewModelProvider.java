package app.injection;

import dagger.internal.Factory;

public final class AuthViewModelProvider implements Factory<Object> {

    public final AppComponent component;

    public AuthViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new MovieDetailsActivitySubcomponentFactory on every call, bound to
        // component.self.
        return new MovieDetailsActivitySubcomponentFactory(component.self);
    }
}
