package app.injection;

import provision.InstanceSource;

public final class SearchViewModelProvider implements InstanceSource<Object> {

    public final AppComponent component;

    public SearchViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new BaseActivitySubcomponentFactory on every call, bound to
        // component.returnThis.
        return new BaseActivitySubcomponentFactory(component.returnThis);
    }
}
