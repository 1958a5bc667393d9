package app.ui.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.seriedetails.NoCastDevice;

import extras.IntentExtras;
import server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The M3U playlist screen, opened from the main screen's menu and injected by the component: it
 * lists the playlist and plays a tapped entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
public class PlaylistFragmentTest {

    @Test
    public void thePlaylistListsItsEntriesAndPlaysATappedOne() throws Exception {
        StubServer server = StubServer.shared();
        // The server's settings (the playlist on, and where it is served), as the splash stores
        // them; its admin has the player chooser off.
        LoginActivityTest.storeServerSettings("stream_source_dialog", 0);
        MainScreen screen = new MainScreen().open();
        BaseActivity activity = screen.activity;

        // The main screen's menu offers the playlist, which the settings turn on.
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.navigation_playlist).isVisible());
        shadowOf(activity).clickMenuItem(R.id.navigation_playlist);
        MainScreen.idle();
        PlaylistFragment playlist = (PlaylistFragment) screen.shown();
        MainScreen.idleUntil(() -> playlist.adapter.getItemCount() == 2);
        RecyclerView list = (RecyclerView) playlist.requireView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Harbor Radio Live", ((TextView) list.getChildAt(0).findViewById(R.id.titleTextView)).getText());
        assertEquals("Night Ferry Cam, Deck 2", ((TextView) list.getChildAt(1).findViewById(R.id.titleTextView)).getText());

        // Without the chooser setting, a tapped row plays in the app's player.
        list.getChildAt(1).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("Night Ferry Cam, Deck 2", ((Media) player.getParcelableExtra("movie")).getName());
        IntentExtras extras = (IntentExtras) player.getSerializableExtra("easyplex_media_key");
        assertEquals(server.mediaUrl("ferry-cam.mp4"), extras.link);
    }
}
