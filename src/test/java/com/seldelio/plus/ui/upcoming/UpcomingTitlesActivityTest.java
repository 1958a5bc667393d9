package com.seldelio.plus.ui.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment2;
import app.home.HomeScreenTest;
import app.network3.ApiClientProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.upcoming.Upcoming;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.player.activities.YoutubePlayer;

import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home's upcoming row: "see all" lists its titles, and a title opens its overview, filled from
 * GET upcoming/show, which hands its YouTube trailer (which the link resolver can't read here) on
 * to the YouTube player by its video id.
 */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTitlesActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void anUpcomingTitleShowsItsOverviewAndPlaysItsTrailer() throws Exception {
        // The row shows when the server's settings (as the splash stores them) enable upcoming titles.
        LoginActivityTest.storeServerSettings();
        HomeFragment2 home = HomeScreenTest.openHome();
        MainScreen.idleUntil(() -> home.genreHelper.getItemCount() > 0);

        // "See all" lists the row's titles in a sheet.
        home.binding.upcomingMore.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(home.genreHelper.getItemCount(),
                ((RecyclerView) sheet.findViewById(R.id.rv_movies_genres)).getAdapter().getItemCount());
        sheet.dismiss();

        HomeScreenTest.laidOut(home.binding.bottomLayout).getChildAt(0).performClick();
        Upcoming picked = home.genreHelper.upcoming.get(0);
        Intent intent = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(UpcomingTitlesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(picked.getId(), ((Upcoming) intent.getParcelableExtra("movie")).getId());
        UpcomingTitlesActivity overview = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent).setup().get();

        String code = MainScreen.settings(home.requireActivity().getApplication()).loadConfig().publicText;
        Upcoming shown = ApiClientProvider.get().getUpcomingShow(picked.getId(), code).blockingFirst();
        MainScreen.idleUntil(overview::isFinishing);
        assertEquals(shown.getTitle(), overview.binding.titleText.getText().toString());
        assertEquals(shown.getReleaseDate(), overview.binding.releaseDateText.getText().toString());
        assertEquals(shown.getOverview(), overview.binding.overviewText.getText().toString());

        // Once filled, the screen starts the trailer and closes.
        assertTrue(overview.isFinishing());
        Intent next = shadowOf(overview).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(picked.getTrailerId(), next.getStringExtra("link"));
        YoutubePlayer player = Robolectric.buildActivity(YoutubePlayer.class, next).setup().get();
        assertNotNull(player.youTubePlayerView);
        assertTrue(player.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }
}
