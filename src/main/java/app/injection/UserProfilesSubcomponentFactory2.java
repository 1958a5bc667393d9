/*
 * Pairs UserProfiles with a new UserProfilesMembersInjector per create call; a null screen throws
 * NullPointerException first, and only the AppComponent is passed on.
 */
package app.injection;

import com.seldelio.plus.ui.users.UserProfiles;

import dagger.android.AndroidInjector;

public final class UserProfilesSubcomponentFactory2 implements AndroidInjector.Factory<UserProfiles> {
    public final AppComponent component;
    public UserProfilesSubcomponentFactory2(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<UserProfiles> create(UserProfiles instance) {
        instance.getClass(); // null check
        return new UserProfilesMembersInjector(component);
    }
}
