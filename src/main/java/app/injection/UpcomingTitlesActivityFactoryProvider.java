package app.injection;

public final class UpcomingTitlesActivityFactoryProvider implements ep.h_2<Object> {
    public final AppComponent component;

    public UpcomingTitlesActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new UpcomingTitlesActivitySubcomponentFactory(component.self);
    }
}
