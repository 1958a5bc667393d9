package app.di;

import android.app.Application;
import android.content.SharedPreferences;

public final class PreferencesEditorFactory implements ep.d_2 {
    public final ep.e_2 contextProvider;

    public PreferencesEditorFactory(AppModule module, ep.e_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Every get() returns a new editor. Its changes are written only when the caller commits
        // or applies it.
        SharedPreferences.Editor editor = ((Application) contextProvider.a).getSharedPreferences("Preferences", 0).edit();
        d3.p_2.e(editor);
        return editor;
    }
}
