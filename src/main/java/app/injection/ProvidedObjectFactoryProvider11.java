package app.injection;

public final class ProvidedObjectFactoryProvider11 implements ep.h_2<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider11(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SeldeLioMainPlayerSubcomponentFactory(component.self);
    }
}
