/*
 * Pairs UserDevicesManagement with a new UserDevicesManagementMembersInjector per create call; a
 * null activity throws NullPointerException, and the activity is not stored.
 */
package app.injection;

import com.seldelio.plus.ui.devices.UserDevicesManagement;

import dagger.android.AndroidInjector;

public final class UserDevicesManagementSubcomponentFactory implements AndroidInjector.Factory<UserDevicesManagement> {
    public final AppComponent component;
    public UserDevicesManagementSubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<UserDevicesManagement> create(UserDevicesManagement instance) {
        instance.getClass(); // null check
        return new UserDevicesManagementMembersInjector(component);
    }
}
