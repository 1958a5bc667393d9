package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.network3.ApiClientProvider;
import app.network3.ApiService;

import cast.CastSource;

import com.facebook.FacebookSdk;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;

import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab of the main screen, started as the app starts it (the app's component injects
 * it), reading what it shows from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void homeTabShowsTheFeaturedSliderAndTheLatestRow() throws Exception {
        // A visitor who skipped the login, with the server's settings (profile selection on).
        LoginActivityTest.storeServerSettings();
        HomeFragment2 home = openHome();
        ApiService api = ApiClientProvider.get();
        CastSource rows = api.getMobileMedia(home.appConfig.loadConfig().publicText).blockingFirst();

        MainScreen.idleUntil(() -> home.adapter.getItemCount() > 0);
        assertEquals(rows.getFeatured().size(), home.adapter.getItemCount());
        View firstSlide = laidOut(home.binding.sliderRecyclerView).getChildAt(0);
        assertEquals(rows.getFeatured().get(0).getTitle(),
                ((TextView) firstSlide.findViewById(R.id.title)).getText().toString());
        assertEquals(rows.getMovies().size(), home.musicRow.getItemCount());
        assertEquals(View.VISIBLE, home.binding.scrollView.getVisibility());
    }

    @Test
    public void refusedPurchaseCodeLeavesTheLicenceUnset() throws Exception {
        HomeFragment2 home = openHome();
        MainScreen.idleUntil(() -> home.adapter.getItemCount() > 0);
        // The stand-in server refuses the status check: no licence type is granted.
        assertNull(home.userSession.statusValue.getValue());
        assertFalse(home.userSession.statusMatches.getValue());
    }

    @Test
    public void logoutClearsTheSession() throws Exception {
        // Signed in through the login screen; the main screen it hands on to loads the user.
        HomeFragment2 home = openHome(LoginActivityTest.signIn("demo@seldelio.test", "demo-pass-1"));
        MainScreen.idleUntil(() -> home.authConfig.getUser().getName() != null);
        assertTrue(home.remoteConfig.loadTokens().getAccessToken() != null);
        // The Facebook SDK, which the logout signs out of, starts from its init provider in the
        // app; here it is initialized directly, its background work (settings, events) not run.
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setApplicationId("test-app");
        FacebookSdk.setClientToken("test-token");
        FacebookSdk.sdkInitialize(home.requireContext().getApplicationContext());

        home.drawerHeaderBinding.logoutButton.performClick();
        MainScreen.idle();
        assertNull(home.remoteConfig.loadTokens().getAccessToken());
        assertNull(home.authConfig.getUser().getName());
        assertTrue(home.requireActivity().isFinishing());
    }

    /** The main screen, which opens on its home tab, as the app's component injects them. */
    public static HomeFragment2 openHome() throws Exception {
        BaseActivity activity = new MainScreen().open().activity;
        return (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The main screen started with the Intent the previous screen handed on, on its home tab. */
    public static HomeFragment2 openHome(android.content.Intent intent) throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        MainScreen.idle();
        return (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
