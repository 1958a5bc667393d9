package app.injection;

import provision.InstanceSource;

public final class SettingsViewModelProvider implements InstanceSource<Object> {

    public final AppComponent component;

    public SettingsViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new UserDevicesManagementSubcomponentFactory on every call, bound to
        // component.returnThis.
        return new UserDevicesManagementSubcomponentFactory(component.returnThis);
    }
}
