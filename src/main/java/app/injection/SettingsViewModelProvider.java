package app.injection;

import dagger.internal.Factory;

public final class SettingsViewModelProvider implements Factory<Object> {

    public final AppComponent component;

    public SettingsViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new UserDevicesManagementSubcomponentFactory on every call, bound to
        // component.self.
        return new UserDevicesManagementSubcomponentFactory(component.self);
    }
}
