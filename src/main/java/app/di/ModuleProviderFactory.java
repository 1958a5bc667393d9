package app.di;

import android.app.Application;

/**
 * Gives AppModule.providePreferences for the Application in contextProvider. Nothing is cached
 * here.
 */
public final class ModuleProviderFactory implements ep.d_2 {
    public final ep.e_2 contextProvider;

    public ModuleProviderFactory(AppModule module, ep.e_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return AppModule.providePreferences((Application) contextProvider.a);
    }
}
