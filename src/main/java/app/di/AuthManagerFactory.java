/*
 * Provider that wraps the app's private Preferences file in a new AuthManager on each get call;
 * the context provider must return an Application or the cast throws.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import od.AuthManager;
import javax.inject.Provider;

public final class AuthManagerFactory implements Provider {
    public final Provider contextProvider;

    /**
     * The module argument is ignored; only the context provider is stored.
     */
    public AuthManagerFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Application app = (Application) this.contextProvider.get();
        AuthManager store = new AuthManager(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        return store;
    }
}
