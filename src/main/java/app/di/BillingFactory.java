/*
 * Returns a new AdMedia on every get(), after module.getClass() throws NullPointerException if the
 * module is null.
 */
package app.di;

import dagger.internal.Factory;

import app.model.AdMedia;

public final class BillingFactory implements Factory {
    public final AppModule module;

    public BillingFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new AdMedia();
    }
}
