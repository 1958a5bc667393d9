package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.seriedetails.NoCastDevice;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.listeners.LatestEpisodesAdapter;
import extras.IntentExtras;
import server.StubServer;

/** The home screen's latest episodes row (LatestEpisodesAdapter), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
public class LatestEpisodesRowTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void playHandsTheEpisodesStreamToThePlayer() throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();
        MainScreen.idleUntil(() -> home.moviesAdapter.getItemCount() > 0);
        LatestEpisodes episode = home.moviesAdapter.episodes.get(0);
        LatestEpisodesAdapter.EpisodeViewHolder row = (LatestEpisodesAdapter.EpisodeViewHolder)
                HomeScreenTest.laidOut(home.binding.gridLayoutOne).findViewHolderForAdapterPosition(0);
        row.binding.playButton.performClick();
        MainScreen.idleUntil(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null);
        Intent started = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        IntentExtras media = (IntentExtras) started.getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e" + episode.getEpisodeId() + ".mp4", media.link);
    }

    @Test
    public void aTapOnTheRowOpensTheEpisodesSeries() throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();
        MainScreen.idleUntil(() -> home.moviesAdapter.getItemCount() > 0);
        LatestEpisodes episode = home.moviesAdapter.episodes.get(0);
        LatestEpisodesAdapter.EpisodeViewHolder row = (LatestEpisodesAdapter.EpisodeViewHolder)
                HomeScreenTest.laidOut(home.binding.gridLayoutOne).findViewHolderForAdapterPosition(0);
        row.binding.itemLayout.performClick();
        MainScreen.idleUntil(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null);
        Intent started = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), started.getComponent().getClassName());
        Media series = started.getParcelableExtra("movie");
        assertEquals(String.valueOf(episode.getShowId()), series.getId());
    }
}
