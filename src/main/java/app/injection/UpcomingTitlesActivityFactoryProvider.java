/*
 * Each get() returns a new UpcomingTitlesActivitySubcomponentFactory over component.self as an
 * Object; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class UpcomingTitlesActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public UpcomingTitlesActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new UpcomingTitlesActivitySubcomponentFactory(component.self);
    }
}
