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
        // Selector 0 treats only the string "1" as true, so getStringFlag() must not return null.
        // Other selectors compare the int flag with 1.
        switch (selector) {
            case 0:
                return AppModule.providePreferences((Application) contextProvider.get()).getSettings().getStringFlag().equals("1");
            default:
                return AppModule.providePreferences((Application) contextProvider.get()).getSettings().getIntFlag() == 1;
        }
    }
}
