/*
 * Returns the "Preferences" SharedPreferences of the Application, opened in private mode (0).
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.SharedPreferences;

public final class PreferencesFactory2 implements Factory {
    public final Provider contextProvider;

    public PreferencesFactory2(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The same file name is used by the cuepoint, editor and DeviceManager factories, so all
        // of them read and write one store.
        SharedPreferences sharedPreferences = ((Application) contextProvider.get()).getSharedPreferences("Preferences", 0);
        Preconditions.checkNotNullFromProvides(sharedPreferences);
        return sharedPreferences;
    }
}
