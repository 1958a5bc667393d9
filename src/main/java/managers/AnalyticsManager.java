package managers;

import android.content.SharedPreferences;

/**
 * The VAST pre-roll settings over the app's "Preferences" file (PreferencesFactory): the splash
 * screen stores the ad answer here (VastConfigObserver: link, clickThroughUrl, customVast,
 * duration), and logout clears them.
 */
public final class AnalyticsManager {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public AnalyticsManager(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /** Forgets the stored VAST settings (logout). */
    public final void clearConfig() {
        editor.remove("link").remove("clickThroughUrl").remove("customVast").remove("duration").commit();
    }
}
