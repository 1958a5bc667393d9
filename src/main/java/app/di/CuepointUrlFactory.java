/*
 * Returns the "cuepointUrl" string from the private "Preferences" file, or
 * Constants.DEFAULT_CUEPOINT_URL when the key is absent.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import app.ui.Constants;

public final class CuepointUrlFactory implements Factory {
    public final Provider contextProvider;

    public CuepointUrlFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        String cuepointUrl = ((Application) contextProvider.get()).getSharedPreferences("Preferences", 0).getString("cuepointUrl", Constants.DEFAULT_CUEPOINT_URL);
        // A null result throws NullPointerException here rather than being injected.
        Preconditions.checkNotNullFromProvides(cuepointUrl);
        return cuepointUrl;
    }
}
