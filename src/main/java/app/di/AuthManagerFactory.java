package app.di;

import android.app.Application;
import android.content.Context;

import od.AuthManager;
import provision.ApplicationHolder;
import provision.Provider;

/**
 * Returns a new AuthManager on every call. It shares the private "Preferences" file with the other
 * stores built here.
 */
public final class AuthManagerFactory implements Provider {
    public final ApplicationHolder contextProvider;

    public AuthManagerFactory(AppModule module, ApplicationHolder contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Application app = (Application) this.contextProvider.value;
        AuthManager store = new AuthManager(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        return store;
    }
}
