package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.network3.ApiClientProvider;
import app.playback.EpisodeFragment;
import extras.IntentExtras;
import od.ConfigStore;
import server.StubServer;

/** The anime row's server pick (mode 0) on an anime as the server sends it. */
@RunWith(RobolectricTestRunner.class)
public class StreamChoiceListenerTest {

    private AppCompatActivity activity;
    private SharedPreferences prefs;
    private EpisodeFragment.EpisodeCallbacks row;
    private Media anime;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        ConfigStore config = new ConfigStore();
        config.prefs = prefs;
        config.editor = prefs.edit();
        EpisodeFragment fragment = new EpisodeFragment();
        fragment.activity = activity;
        fragment.context = activity;
        fragment.configStore = config;
        row = new EpisodeFragment.EpisodeCallbacks(fragment, new View(activity));
        anime = ApiClientProvider.get().getAnimeShow("3", config.loadConfig().publicText).blockingFirst();
    }

    private IntentExtras playedMedia() {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        return (IntentExtras) started.getSerializableExtra("easyplex_media_key");
    }

    @Test
    public void thePickedVideoPlaysInTheAppsPlayer() {
        new StreamChoiceListener(row, anime, null, 0).onClick(null, 0);
        IntentExtras media = playedMedia();
        assertEquals("https://media.invalid/e301.mp4", media.link);
        assertEquals("anime", media.type);
    }

    @Test
    public void withThePlayerChoiceOnTheSheetsAppPlayerPlaysThePickedVideo() {
        prefs.edit().putInt("stream_source_dialog", 1).commit();
        new StreamChoiceListener(row, anime, null, 0).onClick(null, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        assertEquals("https://media.invalid/e301.mp4", playedMedia().link);
    }
}
