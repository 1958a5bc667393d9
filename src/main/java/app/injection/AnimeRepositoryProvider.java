package app.injection;

import dagger.internal.Factory;

public final class AnimeRepositoryProvider implements Factory<Object> {

    public final AppComponent component;

    public AnimeRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new AnimeSubcomponentFactory on every call, bound to component.self.
        return new GenresFragmentInjectorFactory(component.self);
    }
}
