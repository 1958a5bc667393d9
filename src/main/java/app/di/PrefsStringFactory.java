package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import app.network2.ApiClientsWithLabel;

public final class PrefsStringFactory implements Factory {
    public final Provider contextProvider;

    public PrefsStringFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The key comes from ApiClientsWithLabel.key(). When it is absent, the default is "true"
        // or "false", from comparing two getDefaultKey() results.
        String value = ((Application) contextProvider.get()).getSharedPreferences("Preferences", 0)
                .getString(ApiClientsWithLabel.key(), String.valueOf(AppModule.getDefaultKey().equals(AppModule.getDefaultKey())));
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }
}
