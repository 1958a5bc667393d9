package app.injection;

public final class ProvidedObjectFactoryProvider implements ep.h_2<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ThirdInjectorFactory(component.self);
    }
}
