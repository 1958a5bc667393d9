package com.seldelio.plus.ui.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;


import app.network3.ApiClientProvider;

import com.seldelio.plus.data.model.upcoming.Upcoming;
import com.seldelio.plus.ui.base.MainScreen;

import java.util.List;

import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An upcoming title of the list opens its overview, filled from GET upcoming/show. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTitlesActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void upcomingTitleShowsItsDetailsAndHandsOnToTheTrailer() throws Exception {
        com.seldelio.plus.SeldeLio app = ApplicationProvider.getApplicationContext();
        String code = app.component.userCacheProvider.get().loadConfig().publicText;
        // The home row's upcoming list (GET media/mobile); the user taps its first title.
        List<Upcoming> upcoming = ApiClientProvider.get().getMobileMedia(code).blockingFirst().getUpcoming();
        Upcoming picked = upcoming.get(0);

        Intent intent = new Intent(app, UpcomingTitlesActivity.class).putExtra("movie", picked);
        UpcomingTitlesActivity activity = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent).setup().get();

        Upcoming shown = ApiClientProvider.get().getUpcomingShow(picked.getId(), code).blockingFirst();
        MainScreen.idleUntil(activity::isFinishing);
        assertEquals(shown.getTitle(), activity.binding.titleText.getText().toString());
        assertEquals(shown.getReleaseDate(), activity.binding.releaseDateText.getText().toString());
        assertEquals(shown.getOverview(), activity.binding.overviewText.getText().toString());
        // Once filled, the screen starts the trailer and closes.
        assertTrue(activity.isFinishing());
    }
}
