package app.injection;

public final class ProvidedObjectFactoryProvider5 implements ep.h_2<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider5(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ActivityInjectorFactory(component.self, 0);
    }
}
