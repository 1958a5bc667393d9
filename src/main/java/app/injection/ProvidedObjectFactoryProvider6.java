/*
 * Each get() returns a fresh BaseFragmentSubcomponentFactory built from component.self, typed as
 * Object; no instance is reused between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider6 implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider6(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BaseFragmentSubcomponentFactory(component.self);
    }
}
