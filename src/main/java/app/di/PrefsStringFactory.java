package app.di;

import android.app.Application;

import app.network2.ApiClientsWithLabel;

public final class PrefsStringFactory implements ep.d_2 {
    public final ep.e_2 contextProvider;

    public PrefsStringFactory(AppModule module, ep.e_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The key comes from ApiClientsWithLabel.key(). When it is absent, the default is "true"
        // or "false", from comparing two provideDefaultKey() results.
        String value = ((Application) contextProvider.a).getSharedPreferences("Preferences", 0)
                .getString(ApiClientsWithLabel.key(), String.valueOf(AppModule.provideDefaultKey().equals(AppModule.provideDefaultKey())));
        d3.p_2.e(value);
        return value;
    }
}
