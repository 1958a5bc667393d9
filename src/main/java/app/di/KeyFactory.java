/*
 * Returns ApiClientsWithLabel.key() on every get(), after module.getClass() throws
 * NullPointerException if the module is null.
 */
package app.di;

import dagger.internal.Factory;

import app.network2.ApiClientsWithLabel;

public final class KeyFactory implements Factory {
    public final AppModule module;

    public KeyFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return ApiClientsWithLabel.key();
    }
}
