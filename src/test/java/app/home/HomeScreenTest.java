/*
 * Robolectric tests of the main screen's home tab. Each test opens it through openHome: either the
 * default MainScreen launch or BaseActivity built from the Intent a previous screen handed on. The
 * test then clicks views while MainScreen.idle and idleUntil run queued work until a condition
 * holds. Expected values are mostly fetched straight from the ApiService, so counts and titles
 * follow what StubServer serves rather than constants. Several tests store server settings through
 * LoginActivityTest before opening the screen, and laidOut gives lists a fixed-size layout so
 * their child views can be looked up.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.network3.ApiClientProvider;
import app.network3.ApiService;

import cast.CastSource;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.casts.CastDetailsActivity;
import com.seldelio.plus.ui.register.RegisterActivityTest;
import com.seldelio.plus.ui.splash.SplashActivity;
import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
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

    /**
     * Runs once before any test of this class; the value StubServer.shared returns is not kept.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void homeTabShowsTheFeaturedSliderAndTheLatestRow() throws Exception {
        // A visitor who skipped the login, with the server's settings (profile selection on).
        LoginActivityTest.storeServerSettings();
        // Opens the home tab only after the settings are stored, so they are in place when the
        // screen starts.
        HomeFragment2 home = openHome();
        ApiService api = ApiClientProvider.get();
        // Fetches the same media listing with the public text from the loaded config;
        // blockingFirst waits for the first emission, so the expected featured count and titles
        // come from this answer.
        CastSource rows = api.getMobileMedia(home.appConfig.loadConfig().publicText).blockingFirst();

        // The adapter fills after its own request, so the test waits for a non-empty count instead
        // of asserting on the empty initial state.
        MainScreen.idleUntil(() -> home.adapter.getItemCount() > 0);
        // One slide per featured item, so the slider's count must equal the featured list's size.
        assertEquals(rows.getFeatured().size(), home.adapter.getItemCount());
        // Without laidOut the RecyclerView has no size in a test that never draws, and
        // getChildAt(0) would find no child.
        View firstSlide = laidOut(home.binding.sliderRecyclerView).getChildAt(0);
        assertEquals(rows.getFeatured().get(0).getTitle(),
                ((TextView) firstSlide.findViewById(R.id.title)).getText().toString());
        // The last slide, an anime, shows its name too.
        int last = home.adapter.getItemCount() - 1;
        // Scrolling first makes the last position a laid-out child;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        home.binding.sliderRecyclerView.scrollToPosition(last);
        View lastSlide = laidOut(home.binding.sliderRecyclerView).findViewHolderForAdapterPosition(last).itemView;
        assertEquals("Star Kite", ((TextView) lastSlide.findViewById(R.id.title)).getText().toString());
        assertEquals(rows.getMovies().size(), home.musicRow.getItemCount());
        assertEquals(View.VISIBLE, home.binding.scrollView.getVisibility());
    }

    @Test
    public void refusedPurchaseCodeLeavesTheLicenceUnset() throws Exception {
        // No server settings are stored in this test before the screen opens.
        HomeFragment2 home = openHome();
        MainScreen.idleUntil(() -> home.adapter.getItemCount() > 0);
        // The stand-in server refuses the status check: no licence type is granted.
        assertNull(home.userSession.statusValue.getValue());
        assertFalse(home.userSession.statusMatches.getValue());
    }

    @Test
    public void logoutClearsTheSession() throws Exception {
        // Signed in through the login and profiles screens; the main screen loads the user.
        HomeFragment2 home = openHome(com.seldelio.plus.ui.users.UserProfilesTest.signInWithAProfile());
        // The user's name arrives only once the main screen has loaded it; waiting keeps the
        // logout from running before there is a session to clear.
        MainScreen.idleUntil(() -> home.authConfig.getUser().getName() != null);
        // These two preconditions make the later null and absent checks show that the logout
        // removed the token and the stored profile_id.
        assertTrue(home.remoteConfig.loadTokens().getAccessToken() != null);
        assertTrue(home.authConfig.prefs.contains("profile_id"));
        // The Facebook SDK, which the logout signs out of, starts from its provider in the app's
        // manifest as the app's process starts; Robolectric creates a provider when first asked.
        home.requireContext().getContentResolver()
                .acquireContentProviderClient("com.seldelio.plus.FacebookInitProvider").close();

        // MainScreen.idle then runs the work the logout click posted before the results are read.
        home.drawerHeaderBinding.logoutButton.performClick();
        MainScreen.idle();
        assertNull(home.remoteConfig.loadTokens().getAccessToken());
        assertNull(home.authConfig.getUser().getName());
        assertFalse(home.authConfig.prefs.contains("profile_id"));
        // The activity is finishing and its next started activity is SplashActivity, so the app
        // starts again from the splash screen.
        assertTrue(home.requireActivity().isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAccountRemovesItOnTheServerAndStartsAgainSignedOut() throws Exception {
        LoginActivityTest.storeServerSettings();
        // A new account is registered for this test because the test deletes it; register returns
        // the Intent handed on to the main screen.
        HomeFragment2 home = openHome(RegisterActivityTest.register("Leaving Viewer", "leaving.viewer@seldelio.test", "secret-77"));
        MainScreen.idleUntil(() -> home.authConfig.getUser().getName() != null);

        home.drawerHeaderBinding.deleteAccountButton.performClick();
        // The delete button opens a confirmation dialog; its bt_getcode button confirms the
        // deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        // The deletion completes asynchronously; the cleared access token marks the point at which
        // the local session has been wiped.
        MainScreen.idleUntil(() -> home.remoteConfig.loadTokens().getAccessToken() == null);
        assertNull(home.authConfig.getUser().getName());
        assertEquals("Your account has been deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // The server no longer knows the account.
        assertEquals("These credentials do not match our records.", LoginActivityTest
                .submit("leaving.viewer@seldelio.test", "secret-77").binding.errorText.getText().toString());
    }

    @Test
    public void anUnverifiedAccountIsAskedToVerifyAndTheEmailIsSentAgain() throws Exception {
        // Email verification is required (email_verify 1) and unverified accounts are refused
        // (allow_unverified 0), so the just-registered account meets the verify dialog.
        LoginActivityTest.storeServerSettings("email_verify", 1, "allow_unverified", 0);
        HomeFragment2 home = openHome(RegisterActivityTest.register("New Viewer", "new.viewer@seldelio.test", "secret-77"));
        // The wait checks for the resend button, not only for some dialog, so it ends on the
        // verify dialog itself.
        MainScreen.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.resendTokenButton) != null);
        Dialog verify = ShadowDialog.getLatestDialog();

        verify.findViewById(R.id.resendTokenButton).performClick();
        assertEquals("Please verify your email address",
                ((TextView) verify.findViewById(R.id.mailTitle)).getText().toString());
        String sent = "A confirmation email has been sent to new.viewer@seldelio.test";
        // The confirmation toast follows a server round trip, so it is polled for instead of read
        // right after the click.
        MainScreen.idleUntil(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
        // After a send the resend button is hidden and btnRestart is shown in its place.
        assertEquals(View.GONE, verify.findViewById(R.id.resendTokenButton).getVisibility());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.btnRestart).getVisibility());
    }

    @Test
    public void theCastersDialogListsTheCastersAndARowOpensThePerson() throws Exception {
        LoginActivityTest.storeServerSettings();
        HomeFragment2 home = openHome();
        // The casters dialog's list has no adapter until it is set, hence the null check before
        // the item count in the wait.
        home.binding.castersMore.performClick();
        RecyclerView casters = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        MainScreen.idleUntil(() -> casters.getAdapter() != null && casters.getAdapter().getItemCount() > 0);

        // The click goes to the row's rootLayout; the started activity is then read from the host
        // activity's shadow.
        laidOut(casters).getChildAt(0).findViewById(R.id.rootLayout).performClick();
        assertEquals(CastDetailsActivity.class.getName(),
                shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main screen, which opens on its home tab, as the app's component injects them. */
    public static HomeFragment2 openHome() throws Exception {
        // MainScreen.open starts the main screen on its home tab; the tab's fragment is taken from
        // fragment_container.
        BaseActivity activity = new MainScreen().open().activity;
        return (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The main screen started with the Intent the previous screen handed on, on its home tab. */
    public static HomeFragment2 openHome(android.content.Intent intent) throws Exception {
        // setup drives the activity from create through resume with the given Intent; idle then
        // runs the work it posted before the fragment is looked up.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        MainScreen.idle();
        return (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Measures and lays the list out at exactly 1080 by 1920 pixels so Robolectric, which never
     * draws, creates child views for the visible positions; it returns the same list for chaining.
     */
    public static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
