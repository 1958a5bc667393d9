package app.injection;

import dagger.internal.Factory;

public final class HomeFragmentSubcomponentFactoryProvider implements Factory<Object> {

    public final AppComponent component;

    public HomeFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new HomeFragmentSubcomponentFactory on every call, bound to
        // component.self, never cached.
        return new HomeFragmentSubcomponentFactory(component.self);
    }
}
