/*
 * Forwards each changed preference key to an RxJava emitter, and stops emitting once the
 * subscriber has disposed, so a callback that arrives after unsubscribe is dropped rather than
 * delivered.
 */
package app.prefs;

import android.content.SharedPreferences;

import io.reactivex.ObservableEmitter;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ObservableEmitter<String> subject;

    public PreferenceChangeListener(ObservableEmitter<String> subject) {
        this.subject = subject;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (!subject.isDisposed()) {
            subject.onNext(key);
        }
    }

}
