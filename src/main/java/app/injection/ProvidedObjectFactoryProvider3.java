/*
 * Each get() returns a fresh TwelfthInjectorFactory over component.self as an Object, so repeated
 * calls yield distinct instances.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider3 implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider3(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new TwelfthInjectorFactory(component.self);
    }
}
