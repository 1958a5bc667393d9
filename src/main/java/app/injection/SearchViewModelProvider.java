package app.injection;

import dagger.internal.Factory;

public final class SearchViewModelProvider implements Factory<Object> {

    public final AppComponent component;

    public SearchViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new BaseActivitySubcomponentFactory on every call, bound to
        // component.self.
        return new BaseActivitySubcomponentFactory(component.self);
    }
}
