/*
 * Provider whose result depends on the kind fixed at construction. Each get call asks the wrapped
 * provider for the Application afresh, and any kind other than 0 takes the default branch.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import app.ui.AppUtils;
import dagger.internal.Preconditions;
import prefs.SettingsStore;
import javax.inject.Provider;

/**
 * kind selects the value: 0 gives the app version name, 1 gives a new SettingsStore.
 */
public final class AppValueFactory implements Provider {
    /**
     * Holds the Provider passed in; both branches cast what it returns to Application, so it must
     * supply one or get throws ClassCastException.
     */
    public final Object source;
    public final int kind;

    /**
     * The module is not kept. Any kind other than 0, such as 1, 2 or -1, gives a SettingsStore.
     */
    public AppValueFactory(AppModule module, Provider provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind){
            case 0:
                final String versionName = AppUtils.getVersionName((Application) ((Provider) source).get());
                // A null version name throws a NullPointerException here instead of being handed
                // on.
                Preconditions.checkNotNull(versionName);
                return versionName;
            default:
                final SharedPreferences sharedPreferences = ((Application) ((Provider) source).get())
                        .getSharedPreferences("Preferences", 0);
                SettingsStore settingsStore = new SettingsStore();
                sharedPreferences.edit();
                return settingsStore;
        }
    }

}
