package app.playback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.network3.ApiClientProvider;
import app.quality.QualityItem;
import cast.CastSource;
import extras.IntentExtras;
import od.ConfigStore;
import server.StubServer;

/** The stream list's quality chooser once a watched series episode's host link is resolved (the episode as the server sends it). */
@RunWith(RobolectricTestRunner.class)
public class QualityPickerCallback2Test {

    private AppCompatActivity activity;
    private SharedPreferences prefs;
    private QualityPickerCallback2 callback;
    private final ArrayList<QualityItem> qualities = new ArrayList<>();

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
        CastSource episode = ApiClientProvider.get().getSeriesEpisodeShow("5101", config.loadConfig().publicText).blockingFirst();
        History history = new History("1", "1", null, "Harbor Lights", null, null);
        callback = new QualityPickerCallback2(new EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder(
                new EpisodeFragment.StreamListAdapter(fragment), history), episode);
        for (String label : new String[] {"480p", "1080p"}) {
            QualityItem item = new QualityItem();
            item.label = label;
            item.link = "https://media.invalid/e101-" + label + ".mp4";
            qualities.add(item);
        }
    }

    private void pick(int which) {
        callback.onQualitiesLoaded(qualities, true);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, which, which);
    }

    @Test
    public void thePickedQualityPlaysTheEpisodeInTheAppsPlayer() {
        pick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        IntentExtras media = (IntentExtras) started.getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e101-1080p.mp4", media.link);
    }

    @Test
    public void withThePlayerChoiceMxPlayerGetsThePickedQuality() {
        prefs.edit().putInt("stream_source_dialog", 1).commit();
        pick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", started.getPackage());
        assertEquals("https://media.invalid/e101-480p.mp4", started.getDataString());
    }
}
