/*
 * Returns a new editor for the private "Preferences" file on every get().
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.SharedPreferences;

public final class PreferencesEditorFactory implements Factory {
    public final Provider contextProvider;

    public PreferencesEditorFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each call yields a separate editor, so edits take effect only when the receiver calls
        // apply() or commit() on that same editor.
        SharedPreferences.Editor editor = ((Application) contextProvider.get()).getSharedPreferences("Preferences", 0).edit();
        Preconditions.checkNotNullFromProvides(editor);
        return editor;
    }
}
