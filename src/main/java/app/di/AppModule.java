package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.network2.ApiClientsWithLabel;
import okhttp3.OkHttpClient;
import od.ConfigStore;

public final class AppModule {
    /**
     * Returns the text decoded from a fixed Base64 constant.
     */
    public static String getBackupKey() {
        // Reading the shared client initialises its holder class
        OkHttpClient httpClient = ApiClientsWithLabel.httpClient;
        // Flag 0 is Base64.DEFAULT.
        return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0));
    }
    /**
     * Wraps the private "Preferences" file in a new ConfigStore. Its editor is created once here
     * and reused for every write through this store.
     */
    public static ConfigStore providePreferences(Application application) {
        SharedPreferences newSp = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        ConfigStore store = new ConfigStore(0);
        store.prefs = newSp;
        store.editor = newSp.edit();
        return store;
    }

    /**
     * Same as getBackupKey, except that it touches ApiClientsWithLabel's holder instead of
     * ApiClientsWithLabel's.
     */
    public static String getDefaultKey() {
        // Reading the shared client initialises its holder class
        OkHttpClient httpClient = ApiClientsWithLabel.httpClient;
        return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0));
    }
}
