package app.injection;

public final class ProvidedObjectFactoryProvider2 implements ep.h_2<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NotificationHandlerServiceInjectorFactory(component.self);
    }
}
