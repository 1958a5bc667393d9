/*
 * Each get() builds a new FallbackInjectorFactory from component.self with 0 as its second
 * argument, typed as Object; no instance is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider10 implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider10(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new FallbackInjectorFactory(component.self, 0);
    }
}
