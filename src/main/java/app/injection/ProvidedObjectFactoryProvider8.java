/*
 * Each get() returns a fresh SecondInjectorFactory over component.self as an Object, so repeated
 * calls yield distinct instances.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider8 implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider8(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SecondInjectorFactory(component.self);
    }
}
