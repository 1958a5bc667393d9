package com.seldelio.plus.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import app.home.HomeFragment2;
import app.home.HomeScreenTest;

import com.seldelio.plus.data.model.upcoming.Upcoming;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.upcoming.UpcomingTitlesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * An upcoming title's YouTube trailer, which the link resolver can't read here, opens in the
 * YouTube player by its video id.
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerTest {

    @Test
    public void anUpcomingTitlesTrailerOpensInTheYoutubePlayer() throws Exception {
        StubServer.shared();
        // The row shows when the server's settings (as the splash stores them) enable upcoming titles.
        LoginActivityTest.storeServerSettings();
        HomeFragment2 home = HomeScreenTest.openHome();
        MainScreen.idleUntil(() -> home.genreHelper.getItemCount() > 0);
        home.binding.bottomLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.binding.bottomLayout.layout(0, 0, 1080, 1920);
        home.binding.bottomLayout.getChildAt(0).performClick();
        Upcoming picked = home.genreHelper.upcoming.get(0);
        UpcomingTitlesActivity overview = Robolectric.buildActivity(UpcomingTitlesActivity.class,
                shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        MainScreen.idleUntil(() -> shadowOf(overview).peekNextStartedActivity() != null);

        Intent next = shadowOf(overview).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(picked.getTrailerId(), next.getStringExtra("link"));
        YoutubePlayer player = Robolectric.buildActivity(YoutubePlayer.class, next).setup().get();
        assertNotNull(player.youTubePlayerView);
        assertTrue(player.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }
}
