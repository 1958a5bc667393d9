package app.injection;

import provision.InstanceSource;

public final class AnimeRepositoryProvider implements InstanceSource<Object> {

    public final AppComponent component;

    public AnimeRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new AnimeSubcomponentFactory on every call, bound to component.returnThis.
        return new AnimeSubcomponentFactory(component.returnThis);
    }
}
