package app.injection;

import dagger.internal.Factory;

public final class MediaRepositoryProvider implements Factory<Object> {

    public final AppComponent component;

    public MediaRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new RegistrationSucessSubcomponentFactory on every call, bound to
        // component.self.
        return new RegistrationSucessSubcomponentFactory(component.self);
    }
}
