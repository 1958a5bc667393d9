package prefs;

import android.content.SharedPreferences;

/**
 * The app's "Preferences" file as the component hands it out (app.di.PreferencesFactory).
 */
public final class PreferenceStore {

    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
