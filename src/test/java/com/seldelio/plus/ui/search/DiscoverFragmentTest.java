/*
 * Opens the main screen, switches to the discover tab through its navigation item and searches
 * "Star" with the keyboard's search action, then compares the fragment's list with the server's
 * own answer to the same query.
 */
package com.seldelio.plus.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.network3.ApiClientProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.base.MainScreen;

import java.util.List;

import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A search from the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the server once, before any test of this class.
        StubServer.shared();
    }

    @Test
    public void searchShowsTheMatchingTitles() throws Exception {
        MainScreen screen = new MainScreen().open();
        screen.activity.findViewById(R.id.navigation_discover).performClick();
        // Idling lets the tab switch finish before shown() is cast to DiscoverFragment.
        MainScreen.idle();
        DiscoverFragment fragment = (DiscoverFragment) screen.shown();

        fragment.binding.searchInput.setText("Star");
        // Sending IME_ACTION_SEARCH starts the search as the keyboard's search key would.
        fragment.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The expected list is fetched directly with the same query and the config's publicText.
        List<Media> expected = ApiClientProvider.get()
                .searchMedia("Star", screen.settings.loadConfig().publicText).blockingFirst().getSearch();
        MainScreen.idleUntil(() -> fragment.byGenreAdapter.getItemCount() > 0);
        // A non-empty answer keeps the count comparison from passing on two empty lists; the
        // hidden progress bar shows the search has ended.
        assertTrue(expected.size() > 0);
        assertEquals(expected.size(), fragment.byGenreAdapter.getItemCount());
        assertEquals(expected.get(0).getId(), fragment.byGenreAdapter.getCurrentList().get(0).getId());
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
    }
}
