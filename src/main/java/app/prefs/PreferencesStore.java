/*
 * Reads app settings from the default SharedPreferences. Each getter looks up its key in the
 * string resources and supplies a default for keys that have never been stored. The defaults are
 * fixed values, the download file system's default path or the device's user agent.
 * observeSettingsChanged turns preference change callbacks into an Observable of changed keys:
 * PreferenceChangeListener feeds the emitter and PreferenceUnregisterTask removes the listener on
 * dispose.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.seldelio.plus.R;

import network.ConnectivityHelper;
import network.DefaultFileSystemFacade;
import network.NetworkFactory;

import defaults.DefaultValues;
import defaults.UserAgents;

public final class PreferencesStore implements PreferenceSource {

    public final Context context;

    public final SharedPreferences preferences;

    public PreferencesStore(@NonNull Context context) {
        this.context = context;
        // Every getter reads this one instance, and it is also where observeSettingsChanged
        // registers its listeners.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final boolean isRoamingEnabled() {
        String key = context.getString(R.string.pref_key_enable_roaming);
        return preferences.getBoolean(key, true);
    }

    public final String getMoveAfterDownloadIn() {
        String key = context.getString(R.string.pref_key_move_after_download_in);
        String defaultValue = Defaults.defaultRingtoneUri;
        String root = "file://" + ((DefaultFileSystemFacade) NetworkFactory.getUpdateChecker(context)).getDefaultPath();
        return preferences.getString(key, root);
    }

    public final boolean isUnmeteredConnectionsOnly() {
        String key = context.getString(R.string.pref_key_umnetered_connections_only);
        return preferences.getBoolean(key, false);
    }

    public final int getTimeout() {
        String key = context.getString(R.string.pref_key_timeout);
        // Defaults to 20000 when unset; because it is read with getInt, the value must have been
        // stored as an int, not as a string.
        return preferences.getInt(key, 20000);
    }

    public final String getSaveDownloadsIn() {
        String key = context.getString(R.string.pref_key_save_downloads_in);
        String defaultValue = Defaults.defaultRingtoneUri;
        String root = "file://" + ((DefaultFileSystemFacade) NetworkFactory.getUpdateChecker(context)).getDefaultPath();
        return preferences.getString(key, root);
    }

    public final boolean isDownloadOnlyWhenCharging() {
        String key = context.getString(R.string.pref_key_download_only_when_charging);
        return preferences.getBoolean(key, false);
    }

    public final String getUserAgent() {
        String key = context.getString(R.string.pref_key_user_agent);
        String defaultRingtoneUri = Defaults.defaultRingtoneUri;
        ConnectivityHelper helper = NetworkFactory.getConnectivityHelper(context);
        String defaultUserAgent;
        // WebSettings.getDefaultUserAgent can throw UnsupportedOperationException; in that case
        // the JVM's http.agent property is used instead.
        try {
            defaultUserAgent = WebSettings.getDefaultUserAgent(helper.context);
        } catch (UnsupportedOperationException e) {
            defaultUserAgent = System.getProperty("http.agent");
        }
        // When both sources give null, the first entry of UserAgents.agents is used, so that array
        // must not be empty.
        String userAgent = defaultUserAgent == null ? UserAgents.agents[0].value : defaultUserAgent;
        return preferences.getString(key, userAgent);
    }

    public final boolean isBatteryControlEnabled() {
        String key = context.getString(R.string.pref_key_battery_control);
        return preferences.getBoolean(key, false);
    }

    /**
     * Each key whose value changes in the settings file, until the subscription is disposed; the
     * listener is then unregistered.
     */
    @Override
    public final io.reactivex.Observable<String> observeSettingsChanged() {
        // Each subscription registers a listener of its own, so two subscribers mean two listeners
        // on the same preferences.
        return io.reactivex.Observable.create(emitter -> {
            PreferenceChangeListener listener = new PreferenceChangeListener(emitter);
            preferences.registerOnSharedPreferenceChangeListener(listener);
            // SharedPreferences keeps only a weak reference to its listeners; tying the listener
            // to the emitter's disposable keeps it reachable for as long as the subscription
            // lives.
            emitter.setDisposable(io.reactivex.disposables.Disposables.fromAction(new PreferenceUnregisterTask(this, listener)));
        });
    }

    /**
     * Computed once, when the class is first loaded; defaultRingtoneUri is the system's default
     * notification sound URI as a string.
     */
    public static final class Defaults {

        public static final String defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();

        public static final int defaultValue = DefaultValues.getDefaultValue();
    }
}
