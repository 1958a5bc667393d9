/*
 * Each get() returns a fresh NotificationHandlerServiceInjectorFactory built from component.self;
 * callers receive it as Object and must cast it.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider2 implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NotificationHandlerServiceInjectorFactory(component.self);
    }
}
