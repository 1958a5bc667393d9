package app.injection;

import browse2.MoviesListActivity;

import dagger.android.AndroidInjector;

/**
 * Creates injectors for MoviesListActivity from the component.
 */
public final class UserProfilesSubcomponentFactory implements AndroidInjector.Factory<MoviesListActivity> {
    public final AppComponent component;
    public UserProfilesSubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<MoviesListActivity> create(MoviesListActivity instance) {
        // A null activity throws NullPointerException before the injector is built.
        instance.getClass(); // null check
        return new MoviesListActivityMembersInjector(component);
    }
}
