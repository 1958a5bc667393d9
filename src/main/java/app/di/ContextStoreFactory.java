/*
 * Provider that builds one of two preference-backed objects from the Application, chosen by kind.
 * Kind 0 returns a GenreAdapter built on the application context. Any other kind returns a
 * TokenStore whose prefs and editor fields point at the private Preferences file. The Application
 * is fetched from the provider again on every call.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.listeners.GenreAdapter;
import od.TokenStore;
import javax.inject.Provider;

public final class ContextStoreFactory implements Provider {
    public final Provider contextProvider;
    public final int kind;

    public ContextStoreFactory(AppModule appModule, Provider contextProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Object store;
        switch (kind) {
            // Any kind other than 0, for example 1 or -1, lands here.
            default:
                final Application contextObject = (Application)this.contextProvider.get();
                final SharedPreferences sharedPreferences = contextObject.getSharedPreferences("Preferences", 0);
                // The editor comes from a second getSharedPreferences call with the same name.
                // Within one process Android returns the same SharedPreferences object for a name,
                // so prefs and editor act on one file.
                final SharedPreferences.Editor edit = contextObject.getSharedPreferences("Preferences", 0).edit();
                // The store is built first, and its prefs and editor fields are assigned
                // afterwards.
                TokenStore tokenStore = new TokenStore(0);
                tokenStore.prefs = sharedPreferences;
                tokenStore.editor = edit;
                store = tokenStore;
                break;
            case 0:
                final Application application = (Application)this.contextProvider.get();
                // GenreAdapter is handed the application context obtained from the Application.
                final Context applicationContext = application.getApplicationContext();
                AppModule.providePreferences(application);
                store = new GenreAdapter(applicationContext);
        }
        return store;
    }
}
