package app.injection;

public final class ProvidedObjectFactoryProvider12 implements ep.h_2<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider12(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ActivityWInjectorFactory(component.self);
    }
}
