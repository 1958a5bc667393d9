package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

public final class FlagCheckFactory implements Factory {
    public final Provider contextProvider;
    public final int selector;

    public FlagCheckFactory(AppModule module, Provider contextProvider, int selector) {
        this.selector = selector;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Selector 0 (download enabled) treats only the settings' default download option "1" as
        // true, so that option must not be null. Other selectors (ads enabled) compare the player
        // ads flag with 1.
        switch (selector) {
            case 0:
                return AppModule.providePreferences((Application) contextProvider.get()).loadConfig().getDefaultDownloadsOptions().equals("1");
            default:
                return AppModule.providePreferences((Application) contextProvider.get()).loadConfig().getAds_Player() == 1;
        }
    }
}
