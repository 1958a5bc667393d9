package app.injection;

public final class ProvidedObjectFactoryProvider4 implements ep.h_2<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider4(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new FourthInjectorFactory(component.self);
    }
}
