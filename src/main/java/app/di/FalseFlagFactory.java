/*
 * Always returns Boolean.FALSE; module.getClass() only makes a null module throw
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;

public final class FalseFlagFactory implements Factory {
    public final AppModule module;

    public FalseFlagFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return Boolean.FALSE;
    }
}
