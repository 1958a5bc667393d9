/*
 * Returns a new ServiceLocator on every get(); module.getClass() only makes a null module throw
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;

import locator.ServiceLocator;

public final class NewInstanceFactory implements Factory {
    public final AppModule module;

    public NewInstanceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new ServiceLocator();
    }
}
