package app.di;

import app.ui.ObservableFields;

public final class ConfigFactory implements ep.d_2 {
    public final AppModule module;

    public ConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Fails fast on a null module, then returns a new ObservableFields on each call.
        module.getClass();
        return new ObservableFields();
    }
}
