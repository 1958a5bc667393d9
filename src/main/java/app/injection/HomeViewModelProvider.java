package app.injection;

import provision.InstanceSource;

public final class HomeViewModelProvider implements InstanceSource<Object> {

    public final AppComponent component;

    public HomeViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new EditProfileActivitySubcomponentFactory on every call, bound to
        // component.returnThis.
        return new EditProfileActivitySubcomponentFactory(component.returnThis);
    }
}
