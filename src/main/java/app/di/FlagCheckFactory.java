package app.di;

import android.app.Application;

public final class FlagCheckFactory implements ep.d_2 {
    public final ep.e_2 contextProvider;
    public final int selector;

    public FlagCheckFactory(AppModule module, ep.e_2 contextProvider, int selector) {
        this.selector = selector;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Selector 0 treats only the string "1" as true, so getStringFlag() must not return null.
        // Other selectors compare the int flag with 1.
        switch (selector) {
            case 0:
                return AppModule.providePreferences((Application) contextProvider.a).getSettings().getStringFlag().equals("1");
            default:
                return AppModule.providePreferences((Application) contextProvider.a).getSettings().getIntFlag() == 1;
        }
    }
}
