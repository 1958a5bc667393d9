package od;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.config.AppConfig;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    private ConfigStore openStore() {
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("config", Context.MODE_PRIVATE);
        ConfigStore store = new ConfigStore();
        store.prefs = prefs;
        store.editor = prefs.edit();
        return store;
    }

    @Test
    public void keepsTheServersConfigAndGivesItBack() {
        AppConfig sent = new Gson().fromJson(
                "{\"app_name\":\"Seldelio\",\"latestVersion\":\"7.1\",\"enable_comments\":1,\"anime\":\"1\"}",
                AppConfig.class);
        ConfigStore store = openStore();
        // The keys under which the splash screen stores what the server sent.
        store.editor.putString("app_name", sent.getAppName())
                .putString("latestVersion", sent.getLatestVersion())
                .putInt("enable_comment", sent.getEnableComments())
                .putInt("anime", sent.getAnime())
                .commit();

        AppConfig kept = store.loadConfig();
        assertEquals("Seldelio", kept.getAppName());
        assertEquals("7.1", kept.getLatestVersion());
        assertEquals(1, kept.getEnableComments());
        assertEquals(Integer.valueOf(1), kept.getAnime());
    }

    @Test
    public void clearedConfigFallsBackToItsDefaults() {
        ConfigStore store = openStore();
        store.editor.putString("app_name", "Seldelio").putInt("autosubstitles", 0).commit();
        store.clearConfig();

        AppConfig config = store.loadConfig();
        assertNull(config.getAppName());
        assertEquals("6.0", config.getLatestVersion());
        assertEquals(1, config.getAutoSubstitles());
    }
}
