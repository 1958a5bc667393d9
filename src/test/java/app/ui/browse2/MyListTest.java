/*
 * Exercises My List, reached by clicking the bottom bar's mylist entry on a BaseActivity built
 * from the Intent a sign-in helper returns. Each test finds a tab among the shown fragment's child
 * fragments and waits on its adapter before asserting. Titles are added or checked through an
 * ApiService made from the login's tokens, so the tab and the test use the same account. Row views
 * come from firstRow, which forces a layout first.
 */
package app.ui.browse2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.network3.ApiClientProvider;
import app.network3.ApiService;

import com.seldelio.plus.R;
import com.google.android.material.tabs.TabLayout;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.users.UserProfilesTest;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** My List's tabs, opened from the main screen's menu, on what the signed-in user added on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before the class's tests; nothing keeps the returned instance.
        StubServer.shared();
    }

    @Test
    public void emptySeriesTabShowsTheEmptyNotice() throws Exception {
        MainScreen screen = openMyList(LoginActivityTest.signIn("demo@seldelio.test", "demo-pass-1"));
        SeriesListFragment fragment = tab(screen, SeriesListFragment.class);
        // Fetched only so that its load can be awaited below; nothing is asserted about it.
        MoviesListFragment movies = tab(screen, MoviesListFragment.class);

        // The movies tab loads beside it; its answer is awaited too, so that it lands in this test.
        MainScreen.idleUntil(() -> fragment.adapter.getCurrentList() != null && movies.adapter.getCurrentList() != null);
        // Zero items must come with emptyView visible and the list GONE, not merely an empty
        // adapter.
        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.emptyView.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
    }

    @Test
    public void theTabsListTheUsersTitlesAndOneOpensItsDetails() throws Exception {
        // Signed in with a profile, the server's settings stored (animes and live TV on there).
        Intent main = UserProfilesTest.signInWithAProfile();
        // Added before the screen opens, and blockingFirst holds until the answer comes back, so
        // the tab's first load already includes title 3.
        onTheServer().addMovieToFavorites("3").blockingFirst();
        MainScreen screen = openMyList(main);

        // Movies, series, animes and live TV.
        TabLayout tabs = ((BrowseFragment) screen.shown()).binding.tabLayout;
        // Four tabs in all; only positions 0, 2 and 3 have their labels checked.
        assertEquals(4, tabs.getTabCount());
        assertEquals(screen.app.getString(R.string.movies), tabs.getTabAt(0).getText().toString());
        assertEquals(screen.app.getString(R.string.animes), tabs.getTabAt(2).getText().toString());
        assertEquals(screen.app.getString(R.string.streaming), tabs.getTabAt(3).getText().toString());

        MoviesListFragment fragment = tab(screen, MoviesListFragment.class);
        MainScreen.idleUntil(() -> fragment.adapter.getItemCount() > 0);
        assertEquals("Paper Lanterns", ((TextView) firstRow(fragment).findViewById(R.id.movietitle)).getText().toString());
        firstRow(fragment).findViewById(R.id.rootLayout).performClick();
        Intent started = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The details screen receives the row's Media as the "movie" parcelable extra, and its id
        // must be the one added above.
        assertEquals("3", ((Media) started.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aTitleTakenOffTheListLeavesTheServerAndTheTab() throws Exception {
        Intent main = LoginActivityTest.signIn("demo@seldelio.test", "demo-pass-1");
        ApiService api = onTheServer();
        api.addMovieToFavorites("3").blockingFirst();
        MoviesListFragment fragment = tab(openMyList(main), MoviesListFragment.class);
        MainScreen.idleUntil(() -> fragment.adapter.getItemCount() > 0);
        // The row's deleteFromHistory view opens a confirmation sheet; its
        // view_delete_from_history entry performs the removal.
        firstRow(fragment).findViewById(R.id.deleteFromHistory).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.view_delete_from_history).performClick();
        MainScreen.idleUntil(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        // A status of "0" from isMovieFavorite confirms on the server that title 3 is gone,
        // independent of the toast.
        assertEquals("0", api.isMovieFavorite("3").blockingFirst().getStatus());
        // 300 ms after the confirmation the tab asks for its list again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        MainScreen.idleUntil(() -> fragment.adapter.getItemCount() == 0);
        assertEquals(0, fragment.adapter.getItemCount());
    }

    /** The main screen, as the previous screen handed it on, with My List opened from its bottom bar. */
    private static MainScreen openMyList(Intent main) {
        MainScreen screen = new MainScreen();
        // setup() drives the activity through create, start and resume, with the sign-in Intent as
        // its launch Intent.
        screen.activity = Robolectric.buildActivity(BaseActivity.class, main).setup().get();
        MainScreen.idle();
        screen.activity.findViewById(R.id.navigation_mylist).performClick();
        // Idling after the click lets the fragment change settle before callers read shown().
        MainScreen.idle();
        return screen;
    }

    /** The tab of the given kind in the My List the main screen shows. */
    private static <T extends Fragment> T tab(MainScreen screen, Class<T> kind) {
        // The first child fragment of the requested class wins. If none matches, the method ends
        // in an AssertionError naming the class.
        for (Fragment page : screen.shown().getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                return kind.cast(page);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " tab");
    }

    private static View firstRow(MoviesListFragment fragment) {
        // Without a forced measure and layout at exactly 1080 by 1920, the list would have no
        // child views and getChildAt(0) would return null.
        fragment.binding.recyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.binding.recyclerView.layout(0, 0, 1080, 1920);
        return fragment.binding.recyclerView.getChildAt(0);
    }

    /** The server's side of the signed-in account, through the tokens the login kept. */
    private static ApiService onTheServer() {
        // Builds a new service on each call from the tokens LoginActivityTest kept, so its calls
        // are made as the signed-in user.
        return ApiClientProvider.createService(LoginActivityTest.tokens());
    }
}
