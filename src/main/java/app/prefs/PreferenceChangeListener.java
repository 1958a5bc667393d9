package app.prefs;

import android.content.SharedPreferences;

import rx.CreateObservable;

/**
 * Forwards each changed preference key to the emitter.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final CreateObservable.Emitter subject;

    public PreferenceChangeListener(CreateObservable.Emitter subject) {
        this.subject = subject;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Skips emitting once the subscription is disposed.
        if (!subject.disposable.isDisposed()) {
            subject.onNext(key);
        }
    }

}
