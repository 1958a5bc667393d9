package app.injection;

public final class RegisterActivityFactoryProvider implements ep.h_2<Object> {
    public final AppComponent component;

    public RegisterActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new RegisterActivitySubcomponentFactory(component.self);
    }
}
