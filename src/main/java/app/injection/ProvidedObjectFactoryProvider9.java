/*
 * Each get() returns a fresh EmbedActivityInjectorFactory over component.self as an Object, so
 * repeated calls yield distinct instances.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider9 implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider9(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new EmbedActivityInjectorFactory(component.self);
    }
}
