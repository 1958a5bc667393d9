/*
 * Pairs EditProfileActivity with its injector: create throws NullPointerException on a null
 * activity and otherwise returns a new EditProfileActivityMembersInjector sharing this factory's
 * AppComponent; the activity itself is not stored.
 */
package app.injection;

import com.seldelio.plus.ui.profile.EditProfileActivity;

import dagger.android.AndroidInjector;

public final class EditProfileActivitySubcomponentFactory implements AndroidInjector.Factory<EditProfileActivity> {
    public final AppComponent component;
    public EditProfileActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<EditProfileActivity> create(EditProfileActivity instance) {
        instance.getClass(); // null check
        return new EditProfileActivityMembersInjector(component);
    }
}
