/*
 * Each get() returns a new SeldeLioMainPlayerSubcomponentFactory over component.self, typed as
 * Object, which then creates player injectors on demand.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryProvider11 implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider11(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SeldeLioMainPlayerSubcomponentFactory(component.self);
    }
}
