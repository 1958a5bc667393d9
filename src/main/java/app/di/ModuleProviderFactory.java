/*
 * Returns AppModule.providePreferences for the provided Application on every get(); the provider
 * must hold an Application or the cast throws ClassCastException.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

public final class ModuleProviderFactory implements Factory {
    public final Provider contextProvider;

    public ModuleProviderFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return AppModule.providePreferences((Application) contextProvider.get());
    }
}
