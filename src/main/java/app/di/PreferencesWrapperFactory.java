package app.di;

import android.app.Application;
import android.content.Context;

import od.DeviceManager;

public final class PreferencesWrapperFactory implements ep.d_2 {
    public final ep.e_2 contextProvider;

    public PreferencesWrapperFactory(AppModule module, ep.e_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Application) contextProvider.a;
        // Wraps the private Preferences file, shared with the other factories, in a new
        // DeviceManager on each get().
        return new DeviceManager(context.getSharedPreferences("Preferences", 0));
    }
}
