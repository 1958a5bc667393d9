/*
 * Provider with two behaviours, chosen by which constructor built it. Built with a context
 * provider, kind is 0 and each get call makes a new AdDialogBuilder on the application context.
 * Built with only the module, kind is 1 and the default branch runs.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.network2.ApiClientsWithLabel;
import loader.AdDialogBuilder;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class DialogFactory implements Provider {
    /**
     * Holds the context Provider for kind 0 or the AppModule for kind 1. Only case 0 reads it,
     * casting it back to Provider.
     */
    public final Object source;
    public final int kind;
    public DialogFactory(AppModule appModule, Provider contextProvider) {
        this.kind = 0;
        this.source = contextProvider;
    }

    @Override
    public final Object get() {
        Object object;
        switch (this.kind) {
            default:
                // kind 1 comes from the module-only constructor. It touches ApiClientsWithLabel's
                // holder, then returns text decoded from a fixed Base64 constant.
                OkHttpClient httpClient = ApiClientsWithLabel.httpClient;
                // Base64 flag 0 is Base64.DEFAULT, and the String constructor decodes the bytes
                // with the platform default charset.
                object = new String(Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0));
                break;
            case 0:
                // Both casts must hold: source must be a Provider, and its result an Application.
                Context context=((Application)((Provider) this.source).get());
                   object = new AdDialogBuilder(context.getApplicationContext());
         }

        return object;
    }

    public DialogFactory(AppModule module) {
        this.kind = 1;
        this.source = module;
    }
}
