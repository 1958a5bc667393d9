/*
 * Each get() builds a new FifthInjectorFactory from component.self and returns it as Object, so
 * callers must cast; nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new FifthInjectorFactory(component.self);
    }
}
