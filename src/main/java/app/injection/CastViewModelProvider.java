package app.injection;

import provision.InstanceSource;

public final class CastViewModelProvider implements InstanceSource<Object> {

    public final AppComponent component;

    public CastViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new CastSubcomponentFactory on every call, bound to component.returnThis.
        return new CastSubcomponentFactory(component.returnThis);
    }
}
