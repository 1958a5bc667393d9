package app.injection;

import provision.InstanceSource;

public final class MediaRepositoryProvider implements InstanceSource<Object> {

    public final AppComponent component;

    public MediaRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new RegistrationSucessSubcomponentFactory on every call, bound to
        // component.returnThis.
        return new RegistrationSucessSubcomponentFactory(component.returnThis);
    }
}
