package app.injection;

import app.ui.browse2.BrowseSectionFragment;

import dagger.android.AndroidInjector;

/**
 * Creates injectors for BrowseSectionFragment from the component.
 */
public final class UserProfilesSubcomponentFactory implements AndroidInjector.Factory<BrowseSectionFragment> {
    public final AppComponent component;
    public UserProfilesSubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<BrowseSectionFragment> create(BrowseSectionFragment instance) {
        // A null activity throws NullPointerException before the injector is built.
        instance.getClass(); // null check
        return new MoviesListActivityMembersInjector(component);
    }
}
