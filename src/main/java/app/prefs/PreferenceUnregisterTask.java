/*
 * RxJava Action that detaches the change listener from the store's SharedPreferences;
 * PreferencesStore runs it as the disposable of its settings observable, so disposing the
 * subscription stops further callbacks.
 */
package app.prefs;

import io.reactivex.functions.Action;

public final class PreferenceUnregisterTask implements Action {

    public final PreferencesStore preferencesStore;
    public final PreferenceChangeListener listener;

    public PreferenceUnregisterTask(PreferencesStore preferencesStore, PreferenceChangeListener listener) {
        this.preferencesStore = preferencesStore;
        this.listener = listener;
    }

    @Override
    public final void run() {
        preferencesStore.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
