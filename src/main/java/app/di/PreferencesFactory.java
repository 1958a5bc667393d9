package app.di;

import android.app.Application;
import android.content.Context;

import managers.AnalyticsManager;
import javax.inject.Provider;

/**
 * Each call wraps the private "Preferences" file in a new AnalyticsManager. Android returns the
 * same SharedPreferences object per name within a process.
 */
public final class PreferencesFactory implements Provider {
    public final Provider contextProvider;

    public PreferencesFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Application app = (Application) this.contextProvider.get();
        AnalyticsManager store = new AnalyticsManager(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        return store;
    }
}
