package app.prefs;

import io.reactivex.Observable;

/**
 * The download manager's settings as the download service reads them.
 */
public interface PreferenceSource {

    /** The keys of the settings as they change, until disposed. */
    Observable<String> observeSettingsChanged();
}
