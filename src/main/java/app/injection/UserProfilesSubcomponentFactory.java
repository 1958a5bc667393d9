/*
 * Reached through MoviesListActivityFactoryProvider; create handles MoviesListFragment, checking
 * it for null and returning a new MoviesListActivityMembersInjector that shares this factory's
 * AppComponent.
 */
package app.injection;

import app.ui.browse2.MoviesListFragment;

import dagger.android.AndroidInjector;

/**
 * Creates injectors for MoviesListFragment from the component.
 */
public final class UserProfilesSubcomponentFactory implements AndroidInjector.Factory<MoviesListFragment> {
    public final AppComponent component;
    public UserProfilesSubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<MoviesListFragment> create(MoviesListFragment instance) {
        instance.getClass(); // null check
        return new MoviesListActivityMembersInjector(component);
    }
}
