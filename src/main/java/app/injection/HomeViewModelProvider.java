package app.injection;

import dagger.internal.Factory;

public final class HomeViewModelProvider implements Factory<Object> {

    public final AppComponent component;

    public HomeViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new EditProfileActivitySubcomponentFactory on every call, bound to
        // component.self.
        return new EditProfileActivitySubcomponentFactory(component.self);
    }
}
