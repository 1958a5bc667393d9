package app.injection;

public final class ProvidedObjectFactoryProvider6 implements ep.h_2<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryProvider6(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BaseFragmentSubcomponentFactory(component.self);
    }
}
