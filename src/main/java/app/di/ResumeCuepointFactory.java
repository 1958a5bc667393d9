/*
 * Provider that reads the cuepoint string from the app's private Preferences file on each call,
 * using SC.b(Constants.cuepointKey) as the value when none is stored.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.quarario.library.SC;

import app.ui.Constants;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResumeCuepointFactory implements Provider {
    public final Provider contextProvider;

    public ResumeCuepointFactory(AppModule appModule, Provider applicationHolder) {
        this.contextProvider = applicationHolder;
    }

    @Override
    public final Object get() {
        Application app = (Application) this.contextProvider.get();
        // Java evaluates arguments before the call, so the fallback is computed on every call,
        // even when a stored value exists.
        String key = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .getString("cuepoint", SC.b(Constants.cuepointKey));
        // A null result, from either the stored value or the fallback, throws a
        // NullPointerException here.
        Preconditions.checkNotNull(key);
        return key;
    }
}
