package app.injection;

import dagger.internal.Factory;

public final class DiscoverFragmentSubcomponentFactoryProvider implements Factory<Object> {

    public final AppComponent component;

    public DiscoverFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new DiscoverFragmentSubcomponentFactory on every call, bound to
        // component.self, never cached.
        return new DiscoverFragmentSubcomponentFactory(component.self);
    }
}
