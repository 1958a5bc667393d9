package app.injection;

import dagger.internal.Factory;

public final class LoginViewModelProvider implements Factory<Object> {

    public final AppComponent component;

    public LoginViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new NotificationManagerInjectorFactory on every call, bound to
        // component.self.
        return new NotificationManagerInjectorFactory(component.self);
    }
}
