/*
 * Each get() returns a new NetworksSimpleFragmentInjectorFactory built from component.self; the
 * result is typed as Object and never cached.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider12 implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider12(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NetworksSimpleFragmentInjectorFactory(component.self);
    }
}
