/*
 * Each get() builds a new ActivityInjectorFactory from component.self with 0 as its second
 * argument and returns it, uncached, as Object.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider5 implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider5(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ActivityInjectorFactory(component.self, 0);
    }
}
