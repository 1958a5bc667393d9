/*
 * Provider that returns a new AdEventListener on every get call; its module is stored but never
 * read.
 */
package app.di;

import javax.inject.Provider;

public final class ScopedFactory implements Provider {
    public final AppModule module;

    public ScopedFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new AdEventListener();
    }
}
