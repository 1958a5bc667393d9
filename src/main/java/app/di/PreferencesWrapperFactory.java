/*
 * Wraps the Application's private "Preferences" file in a new DeviceManager on every get(), the
 * same file the other preference factories open.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

import od.DeviceManager;

public final class PreferencesWrapperFactory implements Factory {
    public final Provider contextProvider;

    public PreferencesWrapperFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Application) contextProvider.get();
        // Mode 0 is Context.MODE_PRIVATE.
        return new DeviceManager(context.getSharedPreferences("Preferences", 0));
    }
}
