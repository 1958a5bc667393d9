package app.injection;

public final class ProvidedObjectFactoryProvider3 implements ep.h_2<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider3(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new TwelfthInjectorFactory(component.self);
    }
}
