package com.seldelio.plus.ui.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network3.ApiClientProvider;

import com.seldelio.plus.data.model.upcoming.Upcoming;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.viewmodels.UpcomingViewModel;

import java.util.List;

import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An upcoming title of the list opens its overview, filled from GET upcoming/show. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTitlesActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void upcomingTitleShowsItsDetailsAndHandsOnToTheTrailer() throws Exception {
        MainScreen screen = new MainScreen();
        String code = screen.settings.loadConfig().publicText;
        // The home row's upcoming list (GET upcoming/latest); the user taps its first title.
        List<Upcoming> upcoming = ApiClientProvider.get().getLatestUpcoming(code).blockingFirst().getUpcoming();
        Upcoming picked = upcoming.get(0);

        Intent intent = new Intent(screen.app, UpcomingTitlesActivity.class).putExtra("movie", picked);
        ActivityController<UpcomingTitlesActivity> controller = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent);
        // The @Inject fields as the app's component sets them.
        controller.get().upcomingRepository = screen.settings;
        controller.get().viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(new UpcomingViewModel(screen.repository, screen.settings));
            }
        };
        UpcomingTitlesActivity activity = controller.setup().get();

        Upcoming shown = ApiClientProvider.get().getUpcomingShow(picked.getId(), code).blockingFirst();
        MainScreen.idleUntil(activity::isFinishing);
        assertEquals(shown.getTitle(), activity.binding.titleText.getText().toString());
        assertEquals(shown.getReleaseDate(), activity.binding.releaseDateText.getText().toString());
        assertEquals(shown.getOverview(), activity.binding.overviewText.getText().toString());
        // Once filled, the screen starts the trailer and closes.
        assertTrue(activity.isFinishing());
    }
}
