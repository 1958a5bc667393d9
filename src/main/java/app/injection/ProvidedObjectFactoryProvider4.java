/*
 * Each get() returns a fresh FourthInjectorFactory over component.self as an Object, so repeated
 * calls yield distinct instances.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider4 implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider4(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new FourthInjectorFactory(component.self);
    }
}
