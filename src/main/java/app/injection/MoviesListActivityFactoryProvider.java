/*
 * Each get() returns a new UserProfilesSubcomponentFactory, the factory that injects
 * MoviesListFragment, built from component.self; nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class MoviesListActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MoviesListActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new UserProfilesSubcomponentFactory(component.self);
    }
}
