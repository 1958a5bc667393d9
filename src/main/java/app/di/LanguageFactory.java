/*
 * Provider that returns a new LanguageAdapter for kind 0. For any other kind it returns a fixed
 * string decoded from Base64, after first reading ApiClientsWithLabel's shared client.
 */
package app.di;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.network2.ApiClientsWithLabel;
import app.splash.LanguageAdapter;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class LanguageFactory implements Provider {
 public final AppModule module;
    public final int kind;

    /**
     * The caller chooses kind, so any int is accepted; only 0 gives the adapter.
     */
    public LanguageFactory(AppModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new LanguageAdapter();
            default:
                // Reading this static field first forces ApiClientsWithLabel's class to initialise, as
                // in AppModule.
                OkHttpClient httpClient = ApiClientsWithLabel.httpClient;
                // Flag 0 is Base64.DEFAULT, and the String constructor uses the platform default
                // charset.
                return new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0));
        }
    }
}
