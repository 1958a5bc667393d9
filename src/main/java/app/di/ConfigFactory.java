/*
 * Returns a new ObservableFields on every get(), after module.getClass() throws
 * NullPointerException if the module is null.
 */
package app.di;

import dagger.internal.Factory;

import app.ui.ObservableFields;

public final class ConfigFactory implements Factory {
    public final AppModule module;

    public ConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new ObservableFields();
    }
}
