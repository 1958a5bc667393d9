package com.seldelio.plus.ui.player.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A trailer link opens in the YouTube player screen. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerTest {

    @Test
    public void trailerLinkOpensInTheYoutubeView() {
        YoutubePlayer player = Robolectric.buildActivity(YoutubePlayer.class,
                new Intent().putExtra("link", "dQw4w9WgXcQ")).setup().get();

        assertNotNull(player.youTubePlayerView);
        assertTrue(player.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }
}
