package app.player.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.injection.AppComponent;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.ui.AppUtils;

import com.google.gson.Gson;
import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;
import server.StubServer;
import sources.MediaSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The player's "watch an ad" choice of another source, with the network the settings name. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdClickListenerTest {

    @Test
    public void unityAdWithNoFillLeavesTheCurrentSourcePlaying() throws Exception {
        StubServer.shared();
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        AppComponent component = ((SeldeLio) context).component;
        TokenStore tokens = component.sessionTokenStoreProvider.get();
        tokens.saveTokens(ApiClientProvider.get().login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        ApiService service = ApiClientProvider.createService(tokens);
        AuthManager authManager = new AuthManager(prefs);
        authManager.saveUser(service.getCurrentUser().blockingFirst());
        // The state the tamper check leaves when it passes, under the key the component injects.
        prefs.edit().putString(component.baseUrlProvider.get(), "passed").commit();
        // The settings as the splash screen stores them: Unity Ads is the player's ad network and
        // its ads unlock the player's sources.
        ConfigStore config = component.userCacheProvider.get();
        config.editor.putString("default_network_player", "UnityAds").putInt("wach_ads_to_unlock_player", 1).commit();

        // The player as a movie's play button starts it.
        Media movie = service.getMediaDetail("1001", "").blockingFirst();
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.playMedia(details, movie.getVideos().get(0).getLink(), movie);
        Intent intent = shadowOf(details).getNextStartedActivity();
        ActivityController<SeldeLioMainPlayer> controller = Robolectric.buildActivity(SeldeLioMainPlayer.class, intent);
        // Its fields are injected by the application as it is created.
        SeldeLioMainPlayer player = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Another server of the title, chosen behind the ad.
        MediaSource other = new Gson().fromJson("{\"server\":\"Server 2\",\"link\":\"https://media.invalid/m1-b.mp4\"}", MediaSource.class);
        Dialog dialog = new Dialog(player);
        dialog.show();
        new RewardAdClickListener(player, other, 0, dialog).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();

        // Unity has no ad to serve: the choice closes and the source that played goes on.
        assertFalse(dialog.isShowing());
        assertEquals("https://media.invalid/m1.mp4",
                player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
