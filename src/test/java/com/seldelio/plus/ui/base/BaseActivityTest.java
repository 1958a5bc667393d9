/*
 * Robolectric tests that open BaseActivity through the MainScreen helper and check what it shows.
 * After each step that posts work (a connectivity broadcast, a tab click), the tests drain the
 * main looper before asserting. Server settings are stored before the screen opens, so they are in
 * place when the activity is set up. The connectivity test reuses one notice view for both checks,
 * so it shows the same view being shown and then hidden again.
 */
package com.seldelio.plus.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The main screen offers the live TV tab and the playlist as the settings say, and follows the
 * connectivity broadcasts as NetworkChangeReceiver reports them.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void lostAndRegainedConnectionShowAndHideTheNotice() {
        // open() builds the activity through setup and then idles, so the first layout and any
        // posted work are finished before views are looked up.
        BaseActivity activity = new MainScreen().open().activity;
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        View notice = activity.findViewById(R.id.restartApp);

        // With no active network set, the broadcast below reports a lost connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Draining the looper lets the broadcast's receiver run before the visibility is read.
        MainScreen.idle();
        assertEquals(View.VISIBLE, notice.getVisibility());

        // A Wi-Fi network that is CONNECTED and available, so the same broadcast now reports a
        // regained connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        MainScreen.idle();
        assertEquals(View.GONE, notice.getVisibility());
    }

    @Test
    public void settingsHideTheLiveTvTabAndThePlaylist() throws Exception {
        // The server's admin hides live TV and turns the playlist off; the splash stores the settings.
        LoginActivityTest.storeServerSettings("streaming_tab_hidden", 1, "m3uplaylist", 0);
        MainScreen screen = new MainScreen().open();

        // A null lookup means the live TV tab is not in the navigation at all, not merely hidden;
        // finding My List shows the rest of the navigation was still built.
        assertNull(screen.activity.findViewById(R.id.navigation_streaming));
        assertNotNull(screen.activity.findViewById(R.id.navigation_mylist));
        // The playlist item stays in the options menu but is invisible; Downloads staying visible
        // shows only that setting's item was affected.
        assertFalse(shadowOf(screen.activity).getOptionsMenu().findItem(R.id.navigation_playlist).isVisible());
        assertTrue(shadowOf(screen.activity).getOptionsMenu().findItem(R.id.navigation_downloads).isVisible());
    }

    @Test
    public void theOptionsMenuStaysOnTheBarOnAnotherTab() throws Exception {
        // With no key/value pairs, the stored settings leave both the live TV tab and the playlist
        // on.
        LoginActivityTest.storeServerSettings();
        MainScreen screen = new MainScreen().open();
        screen.activity.findViewById(R.id.navigation_discover).performClick();
        MainScreen.idle();

        androidx.appcompat.widget.Toolbar bar = screen.activity.findViewById(R.id.base_toolbar);
        assertTrue(bar.isShown());
        assertNotNull(bar.getMenu().findItem(R.id.navigation_genres));
        assertTrue(bar.getMenu().findItem(R.id.navigation_downloads).isVisible());

        // Back on the home tab only the home's own toolbar holds it.
        screen.activity.findViewById(R.id.navigation_home).performClick();
        MainScreen.idle();
        app.home.HomeFragment2 home = (app.home.HomeFragment2) screen.activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The bar's menu is emptied while the home fragment's own toolbar carries Genres, so the
        // menu is moved there rather than shown twice.
        assertEquals(0, bar.getMenu().size());
        assertNotNull(home.binding.toolbarLayout.toolbar.getMenu().findItem(R.id.navigation_genres));
    }
}
