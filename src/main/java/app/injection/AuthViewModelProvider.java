package app.injection;

import provision.InstanceSource;

public final class AuthViewModelProvider implements InstanceSource<Object> {

    public final AppComponent component;

    public AuthViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new MovieDetailsActivitySubcomponentFactory on every call, bound to
        // component.returnThis.
        return new MovieDetailsActivitySubcomponentFactory(component.returnThis);
    }
}
