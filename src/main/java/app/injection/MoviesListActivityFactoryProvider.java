package app.injection;

public final class MoviesListActivityFactoryProvider implements ep.h_2<Object> {
    public final AppComponent component;

    public MoviesListActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new UserProfilesSubcomponentFactory(component.self);
    }
}
