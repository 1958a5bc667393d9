package app.injection;

import dagger.internal.Factory;

public final class MainFragmentSubcomponentFactoryProvider implements Factory<Object> {

    public final AppComponent component;

    public MainFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new MainFragmentSubcomponentFactory on every call, bound to
        // component.self, never cached.
        return new MainFragmentSubcomponentFactory(component.self);
    }
}
