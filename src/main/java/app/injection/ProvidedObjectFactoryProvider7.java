/*
 * Each get() returns a fresh EighthInjectorFactory over component.self as an Object, so repeated
 * calls yield distinct instances.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider7 implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider7(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new EighthInjectorFactory(component.self);
    }
}
