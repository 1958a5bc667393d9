package app.injection;

import dagger.internal.Factory;

public final class CastViewModelProvider implements Factory<Object> {

    public final AppComponent component;

    public CastViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new CastSubcomponentFactory on every call, bound to component.self.
        return new GenresFilterFragmentSubcomponentFactory(component.self);
    }
}
