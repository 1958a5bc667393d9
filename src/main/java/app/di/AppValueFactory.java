package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import appinfo.AppUtils;
import dagger.internal.Preconditions;
import keyholder.SecretKeyHolder;
import keys.SecretKeyStore;
import prefs.SettingsStore;
import javax.inject.Provider;
import splash.SplashDependencies;

/**
 * kind selects the value: 0 gives the app version name, 1 gives a new SettingsStore, and any other
 * value gives the shared SecretKeyStore.
 */
public final class AppValueFactory implements Provider {
    public final Object source;
    public final int kind;

    public AppValueFactory(AppModule module, Provider provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind){
            case 0:
                final String versionName = AppUtils.getVersionName((Application) source.get());
                Preconditions.checkNotNull(versionName);
                return versionName;
            case 1:
                // Mode 0 is Context.MODE_PRIVATE, which is the same file the other factories open.
                final SharedPreferences sharedPreferences = ((Application)source.get())
                        .getSharedPreferences("Preferences", 0);
                SettingsStore settingsStore = new SettingsStore();
                sharedPreferences.edit();
                return settingsStore;
            default:
                SecretKeyStore secretKeyStore = SecretKeyHolder.keyStore;
                Preconditions.checkNotNull(secretKeyStore);
                return secretKeyStore;
        }
    }

    /**
     * This constructor sets kind 2, so get ignores the presenter and returns the key store.
     */
    public AppValueFactory(SplashDependencies presenter) {
        this.kind = 2;
        this.source = presenter;
    }
}
