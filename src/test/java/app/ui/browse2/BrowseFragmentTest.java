package app.ui.browse2;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.network3.ApiClientProvider;

import com.google.android.material.tabs.TabLayout;
import com.seldelio.plus.R;
import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;

import od.TokenStore;
import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My List from the main screen's menu: its tabs, and the signed-in user's titles in the first. */
@RunWith(RobolectricTestRunner.class)
public class BrowseFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void myListShowsItsTabsAndTheUsersMovies() throws Exception {
        // The splash stores the server's settings; animes and live TV are on there.
        LoginActivityTest.storeServerSettings();
        // Signed in: the tokens are kept in the app's token store, as the login keeps them.
        MainScreen screen = new MainScreen();
        TokenStore tokens = ((SeldeLio) screen.app).component.sessionTokenStoreProvider.get();
        tokens.saveTokens(ApiClientProvider.get().login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        ApiClientProvider.createService(tokens).addMovieToFavorites("3").blockingFirst();
        screen.open();
        screen.activity.findViewById(R.id.navigation_mylist).performClick();
        MainScreen.idle();
        BrowseFragment fragment = (BrowseFragment) screen.shown();

        // Movies, series, animes and live TV.
        TabLayout tabs = fragment.binding.tabLayout;
        assertEquals(4, tabs.getTabCount());
        assertEquals(screen.app.getString(R.string.movies), tabs.getTabAt(0).getText().toString());
        assertEquals(screen.app.getString(R.string.animes), tabs.getTabAt(2).getText().toString());
        assertEquals(screen.app.getString(R.string.streaming), tabs.getTabAt(3).getText().toString());

        MoviesListFragment movies = (MoviesListFragment) fragment.getChildFragmentManager().getFragments().get(0);
        MainScreen.idleUntil(() -> movies.adapter.getItemCount() > 0 && movies.binding.recyclerView.getChildCount() > 0);
        assertEquals("Paper Lanterns", ((TextView) movies.binding.recyclerView.getChildAt(0)
                .findViewById(R.id.movietitle)).getText().toString());
    }
}
