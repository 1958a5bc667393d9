package app.di;

import android.app.Application;
import android.content.SharedPreferences;

public final class PreferencesFactory2 implements ep.d_2 {
    public final ep.e_2 contextProvider;

    public PreferencesFactory2(AppModule module, ep.e_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Mode 0 is Context.MODE_PRIVATE. The file name must match the other factories that read
        // "Preferences".
        SharedPreferences sharedPreferences = ((Application) contextProvider.a).getSharedPreferences("Preferences", 0);
        d3.p_2.e(sharedPreferences);
        return sharedPreferences;
    }
}
