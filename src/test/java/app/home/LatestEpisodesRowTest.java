package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.mediation.MaxRewardedAdListener;
import com.seldelio.plus.R;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.seriedetails.NoCastDevice;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.listeners.LatestEpisodesAdapter;
import extras.IntentExtras;
import server.StubServer;

/** The home screen's latest episodes row (LatestEpisodesAdapter), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
public class LatestEpisodesRowTest {

    // Runs once before any test of this class; the value StubServer.shared returns is not kept.
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void playHandsTheEpisodesStreamToThePlayer() throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();
        MainScreen.idleUntil(() -> home.moviesAdapter.getItemCount() > 0);
        // The adapter's first episode is the one bound at position 0 below, so its id gives the
        // expected stream link.
        LatestEpisodes episode = home.moviesAdapter.episodes.get(0);
        LatestEpisodesAdapter.EpisodeViewHolder row = (LatestEpisodesAdapter.EpisodeViewHolder)
                HomeScreenTest.laidOut(home.binding.gridLayoutOne).findViewHolderForAdapterPosition(0);
        row.binding.playButton.performClick();
        // The player starts only after asynchronous work. peekNextStartedActivity lets the test
        // wait without removing the Intent, which getNextStartedActivity then takes.
        MainScreen.idleUntil(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null);
        Intent started = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        IntentExtras media = (IntentExtras) started.getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e" + episode.getEpisodeId() + ".mp4", media.link);
    }

    /** The episode screen a tap on the row's first episode opens. */
    private static EpisodeDetailsActivity openEpisode() throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();
        MainScreen.idleUntil(() -> home.moviesAdapter.getItemCount() > 0);
        LatestEpisodesAdapter.EpisodeViewHolder row = (LatestEpisodesAdapter.EpisodeViewHolder)
                HomeScreenTest.laidOut(home.binding.gridLayoutOne).findViewHolderForAdapterPosition(0);
        // A tap on itemLayout rather than on the play button opens the episode screen; the Intent
        // is read right after the click with no idling.
        row.binding.itemLayout.performClick();
        Intent started = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(EpisodeDetailsActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records started activities without creating them, so the captured Intent is
        // replayed into a newly built EpisodeDetailsActivity.
        return Robolectric.buildActivity(EpisodeDetailsActivity.class, started).setup().get();
    }

    @Test
    public void aTapOnTheRowOpensTheEpisodeWhosePlayButtonPlaysIt() throws Exception {
        EpisodeDetailsActivity screen = openEpisode();
        LatestEpisodes episode = (LatestEpisodes) screen.getIntent().getSerializableExtra("movie");
        // The title is the show name, S0 and the season, E and the episode number, then the
        // episode name; for example name Harbor, season 2, episode 5 and episode name Pilot give
        // "Harbor : S02E5 : Pilot".
        assertEquals(episode.getName() + " : S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber()
                + " : " + episode.getEpisodeName(), ((TextView) screen.findViewById(R.id.episodeTitle)).getText().toString());
        screen.findViewById(R.id.playButton).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), player.getComponent().getClassName());
        IntentExtras media = (IntentExtras) player.getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e" + episode.getEpisodeId() + ".mp4", media.link);
    }

    @Test
    public void withWatchAdsToUnlockTheEpisodeScreenAsksAVisitorForAnAdFirst() throws Exception {
        // The server's admin turns watch ads to unlock on; the splash screen stores the settings.
        LoginActivityTest.storeServerSettings("wach_ads_to_unlock", 1);
        EpisodeDetailsActivity screen = openEpisode();

        screen.findViewById(R.id.playButton).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        // The unlock sheet is up with its view_watch_ads_to_play option, and no activity has
        // started, so the tap on play alone did not play.
        assertTrue(unlock.isShowing());
        assertNotNull(unlock.findViewById(R.id.view_watch_ads_to_play));
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void withAppLovinChosenTheEpisodePlaysOnlyOnceTheRewardedVideoIsWatched() throws Exception {
        // The server's settings as the splash screen stores them: watch ads to unlock, AppLovin's rewarded ads.
        LoginActivityTest.storeServerSettings("wach_ads_to_unlock", 1, "default_network", "Applovin");
        HomeFragment2 home = HomeScreenTest.openHome();
        MainScreen.idleUntil(() -> home.moviesAdapter.getItemCount() > 0);
        LatestEpisodes episode = home.moviesAdapter.episodes.get(0);
        LatestEpisodesAdapter.EpisodeViewHolder row = (LatestEpisodesAdapter.EpisodeViewHolder)
                HomeScreenTest.laidOut(home.binding.gridLayoutOne).findViewHolderForAdapterPosition(0);
        row.binding.playButton.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        // Choosing the ad starts the MAX load; idling the main looper lets the outcome run on the
        // main thread before the sheet is checked.
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // MAX had no ad to show: the sheet is closed and the episode stays locked.
        assertFalse(unlock.isShowing());
        assertNull(shadowOf(home.requireActivity()).peekNextStartedActivity());

        // The test's own call to the listener the sheet set stands for the video watched to its end.
        MaxRewardedAdListener listener = ReflectionHelpers.getField(home.moviesAdapter.maxRewardedAd, "listener");
        listener.onRewardedVideoCompleted(null);
        // The server's source list and player chooser: the first source, the app's own player.
        MainScreen.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        android.widget.ListView sources = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so getView(0, null, sources) builds one from the
        // adapter and position 0, the first source, is chosen.
        sources.performItemClick(sources.getAdapter().getView(0, null, sources), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // easyplexPlayer in the chooser dialog picks the app's own player, whose start Intent
        // carries the media extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        IntentExtras media = (IntentExtras) shadowOf(home.requireActivity()).getNextStartedActivity()
                .getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e" + episode.getEpisodeId() + ".mp4", media.link);
    }

    @Test
    public void withUnityOrAudienceNetworkChosenAnAdThatDoesNotLoadLeavesTheEpisodeLocked() throws Exception {
        // The server's admin turns watch ads to unlock on and picks the network; the splash
        // stores the settings, the home's row reads the network when it is tapped.
        LoginActivityTest.storeServerSettings("wach_ads_to_unlock", 1, "default_network", "UnityAds");
        HomeFragment2 home = HomeScreenTest.openHome();
        MainScreen.idleUntil(() -> home.moviesAdapter.getItemCount() > 0);
        LatestEpisodesAdapter.EpisodeViewHolder row = (LatestEpisodesAdapter.EpisodeViewHolder)
                HomeScreenTest.laidOut(home.binding.gridLayoutOne).findViewHolderForAdapterPosition(0);
        // UnityAds runs first with the settings stored above; before the second pass, Facebook is
        // stored as the default network. The row holder found before the loop is reused for both.
        for (String network : new String[] {"UnityAds", "Facebook"}) {
            if (!"UnityAds".equals(network)) {
                LoginActivityTest.storeServerSettings("wach_ads_to_unlock", 1, "default_network", network);
            }
            row.binding.playButton.performClick();
            Dialog unlock = ShadowDialog.getLatestDialog();
            unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
            // The network's load reports that it has no ad to its listener: nothing plays.
            shadowOf(Looper.getMainLooper()).idle();
            // peekNextStartedActivity leaves any queued Intent in place, so an activity started on
            // the first pass would still fail the second pass's check.
            assertFalse(unlock.isShowing());
            assertNull(shadowOf(home.requireActivity()).peekNextStartedActivity());
        }
    }
}
