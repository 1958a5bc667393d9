/*
 * Robolectric tests of the genre browsing screens opened from the main screen's navigation menu:
 * the series genres screen and the movie and anime menu entries. Each test opens MainScreen,
 * clicks a menu item, and takes the fragment now shown. It then drives that fragment's genre or
 * sort spinner and waits until the adapter or grid matches lists fetched directly through
 * ApiClientProvider with the config's public text. Expectations therefore follow the server's
 * data, while spinner positions such as Drama at 2 and the sort entries 2 and 3 are fixed in the
 * test.
 */
package app.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutGenresBinding;
import app.network3.ApiClientProvider;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.genres.Genre;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Browsing by genre from the main screen's menu, against the stand-in server: the series, the
 * movies (two screens) and the animes.
 */
@RunWith(RobolectricTestRunner.class)
public class GenresFragmentTest {

    /**
     * Runs once before any test of this class; the value StubServer.shared returns is not kept.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void pickedGenreShowsItsSeries() throws Exception {
        MainScreen screen = new MainScreen().open();
        shadowOf(screen.activity).clickMenuItem(R.id.navigation_genres);
        MainScreen.idle();
        // screen.shown returns the fragment now in the container; the cast assumes the genres menu
        // item put a GenresFragment there.
        GenresFragment fragment = (GenresFragment) screen.shown();

        String code = screen.settings.loadConfig().publicText;
        // Fetched directly so the spinner's expected count and names come from the same genre list
        // the screen requests.
        List<Genre> genres = ApiClientProvider.get().getGenresList(code).blockingFirst().getGenres();
        SmartMaterialSpinner<?> spinner = fragment.binding.genresSpinner;
        // The spinner fills after its own request; waiting for the full count avoids reading a
        // partly filled list.
        MainScreen.idleUntil(() -> spinner.getCount() == genres.size());
        // Comparing position 1 checks that the spinner's entries follow the server list's order
        // one to one.
        assertEquals(genres.get(1).getName(), spinner.getItemAtPosition(1).toString());

        // The user picks Drama in the genre list: its series alone fill the grid.
        int drama = 2;
        spinner.setSelection(drama);
        MainScreen.idle();
        // Page 1 of type serie for the picked genre's id is what the grid should show; execute
        // runs the Retrofit call synchronously.
        List<Media> expected = ApiClientProvider.get().getMediaLibraryShow(
                String.valueOf(genres.get(drama).getId()), "serie", code, 1).execute().body().getData();
        RecyclerView grid = fragment.binding.recyclerView;
        String firstName = expected.get(0).getName();
        // The wait also compares the first row's title, so it ends only once the first child is
        // bound to the new list, not just when the count matches.
        MainScreen.idleUntil(() -> fragment.adapter.getItemCount() == expected.size() && grid.getChildCount() > 0
                && firstName.equals(((TextView) grid.getChildAt(0).findViewById(R.id.movietitle)).getText().toString()));
        assertEquals(expected.size(), fragment.adapter.getItemCount());
        assertEquals(genres.get(drama).getName(), fragment.binding.selectedGenre.getText().toString());
        assertEquals(firstName, ((TextView) grid.getChildAt(0).findViewById(R.id.movietitle)).getText().toString());

        // Tapping the title opens the series screen with that title.
        grid.getChildAt(0).performClick();
        // The started activity is read from the application's shadow, where this click records it.
        Intent opened = shadowOf(screen.app).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The series travels as a Parcelable under movie; ids are compared rather than whole
        // objects.
        assertEquals(expected.get(0).getId(), ((Media) opened.getParcelableExtra("movie")).getId());
    }

    @Test
    public void theSortByYearListsTheSeriesInTheServersYearOrder() throws Exception {
        MainScreen screen = new MainScreen().open();
        shadowOf(screen.activity).clickMenuItem(R.id.navigation_genres);
        MainScreen.idle();
        GenresFragment fragment = (GenresFragment) screen.shown();

        // The sort list's fourth entry: by year (GET series/byyear).
        fragment.binding.sortSpinner.setSelection(3);
        MainScreen.idle();
        List<Media> expected = ApiClientProvider.get().getSeriesByYear(screen.settings.loadConfig().publicText, 1)
                .execute().body().getData();
        // Only the count is waited for; the loop then checks the order position by position
        // against the server's list.
        MainScreen.idleUntil(() -> fragment.adapter.getItemCount() == expected.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).getId(), fragment.adapter.getCurrentList().get(i).getId());
        }
    }

    @Test
    public void theMenusMovieAndAnimeGenresListAPickedGenresTitles() throws Exception {
        MainScreen screen = new MainScreen().open();
        String code = screen.settings.loadConfig().publicText;
        List<Genre> genres = ApiClientProvider.get().getGenresList(code).blockingFirst().getGenres();
        int[] menuItems = {R.id.navigation_movie_genres, R.id.navigation_movie_genre_list, R.id.navigation_anime_genres};
        String[] types = {"movie", "movie", "anime"};
        for (int i = 0; i < types.length; i++) {
            shadowOf(screen.activity).clickMenuItem(menuItems[i]);
            MainScreen.idle();
            Fragment shown = screen.shown();
            // The shown fragment's class decides which binding field is read; a fragment that is
            // neither GenresFilterFragment nor GenresListFragment is cast to
            // GenresSpinnerFragment.
            LayoutGenresBinding binding = shown instanceof GenresFilterFragment ? ((GenresFilterFragment) shown).binding
                    : shown instanceof GenresListFragment ? ((GenresListFragment) shown).binding
                    : ((GenresSpinnerFragment) shown).binding;
            SmartMaterialSpinner<?> spinner = binding.genresSpinner;
            MainScreen.idleUntil(() -> spinner.getCount() == genres.size());

            // The user picks the first genre that has titles of the kind: they fill the grid.
            int picked = 0;
            List<Media> expected;
            // Walks the genres from index 0 until one has titles of the type on page 1; for
            // example, if genres 0 and 1 have no anime, picked ends at 2.
            while ((expected = ApiClientProvider.get().getMediaLibraryShow(String.valueOf(genres.get(picked).getId()),
                    types[i], code, 1).execute().body().getData()).isEmpty()) {
                picked++;
            }
            spinner.setSelection(picked);
            MainScreen.idle();
            RecyclerView grid = binding.recyclerView;
            int count = expected.size();
            MainScreen.idleUntil(() -> grid.getAdapter().getItemCount() == count && grid.getChildCount() > 0);
            assertEquals(types[i], count, grid.getAdapter().getItemCount());
            Media first = expected.get(0);
            // The expected text uses the original name when the name is null, the same fallback
            // the row's title is checked against.
            assertEquals(first.getName() != null ? first.getName() : first.getOriginalName(),
                    ((TextView) grid.getChildAt(0).findViewById(R.id.movietitle)).getText().toString());
        }
    }

    @Test
    public void theMovieGenreListsSortByRatingPagesThroughTheServersListInOrderEachOnce() throws Exception {
        MainScreen screen = new MainScreen().open();
        String code = screen.settings.loadConfig().publicText;
        List<String> expected = new ArrayList<>();
        List<Media> page;
        int number = 1;
        // Collects ids page by page and stops at an empty page or after page 3. Because number++
        // runs inside the call, number is already the next page at the loop test: after page 3 it
        // is 4 and the loop ends.
        do {
            page = ApiClientProvider.get().getMoviesByRating(code, number++).execute().body().getData();
            for (Media media : page) {
                expected.add(media.getId());
            }
        } while (!page.isEmpty() && number <= 3);
        // More than twelve ids means the sorted list spans more than one page of twelve, so the
        // grid has to load a further page to pass.
        assertTrue(expected.size() > 12);
        shadowOf(screen.activity).clickMenuItem(R.id.navigation_movie_genre_list);
        MainScreen.idle();
        GenresListFragment fragment = (GenresListFragment) screen.shown();

        // The sort list's third entry: by rating (GET movies/byrating), twelve a page.
        fragment.binding.sortSpinner.setSelection(2);
        MainScreen.idle();
        // The grid shows all titles first; the sorted list replaces them.
        MainScreen.idleUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0
                && expected.get(0).equals(fragment.adapter.getCurrentList().get(0).getId()));
        assertEquals(fragment.getString(R.string.by_rating), fragment.binding.selectedFilter.getText().toString());
        // The grid's rows, as they are bound, ask for the next page (prefetching twelve ahead).
        MainScreen.idleUntil(() -> fragment.adapter.getItemCount() == expected.size());

        List<String> shown = ids(fragment.adapter.getCurrentList());
        // Comparing whole lists checks both the order and that no page was added twice, which a
        // count alone would miss.
        assertEquals(expected, shown);
    }

    /**
     * Maps titles to their ids so whole lists can be compared in one assertEquals.
     */
    private static List<String> ids(List<Media> titles) {
        List<String> ids = new ArrayList<>();
        for (Media media : titles) {
            ids.add(media.getId());
        }
        return ids;
    }
}
