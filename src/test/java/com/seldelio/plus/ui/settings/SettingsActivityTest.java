/*
 * Drives the settings screen the way a signed-in user reaches it, then checks what each row leaves
 * behind: the local stores, the server's answers, the toasts and dialogs, and the next screen
 * started. Before each test, `signIn` runs the login helper and keeps its token store and a
 * service built on it. `mainScreen` and `fromDrawer` together reproduce the real route: the home
 * starts from the login's Intent, and its drawer button starts settings. Server-side effects are
 * confirmed afterwards through `api` or a replayed token.
 */
package com.seldelio.plus.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import account.PurchaseResult;
import app.data.dao.MediaDao;
import app.home.HomeFragment2;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import com.seldelio.plus.R;
import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.devices.UserDevicesManagement;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;
import od.TokenStore;
import retrofit2.HttpException;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen's rows (My List, coupon, devices, reset, logout) and the devices screen, signed in as demo. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The signed-in session's store, from the login helper; tests read, edit or clear it to set
     * the state a screen starts from.
     */
    private TokenStore tokens;
    /**
     * Built on `tokens`, so its calls run as the signed-in account and show what the server holds
     * after a screen acts.
     */
    private ApiService api;

    /**
     * The Intent the login handed on, so the home starts as it does right after signing in.
     */
    private Intent main;

    /** The settings screen as the home's drawer starts it, on a device whose package is signed. */
    public static SettingsActivity open() {
        return open(null);
    }

    /**
     * The settings screen as the drawer of the main screen started with this Intent (the one the
     * login handed on; null: as the launcher starts it) starts it.
     */
    static SettingsActivity open(Intent main) {
        return fromDrawer(mainScreen(main));
    }

    private static BaseActivity mainScreen(Intent main) {
        Context app = ApplicationProvider.getApplicationContext();
        PackageManager pm = app.getPackageManager();
        // Gives the package one signature before the activity is built, so code reading the
        // signatures during creation finds one.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("0a0b")};
        BaseActivity home = (main == null ? Robolectric.buildActivity(BaseActivity.class)
                : Robolectric.buildActivity(BaseActivity.class, main)).setup().get();
        // Runs the work the setup posted to the main looper, so the home fragment is attached
        // before `fromDrawer` looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static SettingsActivity fromDrawer(BaseActivity main) {
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        home.drawerHeaderBinding.settingsButton.performClick();
        // Taking the started Intent consumes it; building from it carries its extras into the
        // settings screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
    }

    /**
     * Runs before every test, so each one starts signed in as demo with fresh `tokens` and `api`.
     */
    @Before
    public void signIn() throws Exception {
        main = LoginActivityTest.signIn("demo@seldelio.test", "demo-pass-1");
        tokens = LoginActivityTest.tokens();
        api = ApiClientProvider.createService(tokens);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Delegates so every test here waits on background work the same way.
        com.seldelio.plus.ui.base.MainScreen.idleUntil(done);
    }

    @Test
    public void anExpiredPlanEndsTheSubscriptionAndStartsAgain() throws Exception {
        BaseActivity home = mainScreen(main);
        HomeFragment2 tab = (HomeFragment2) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A filled-in user name means the home has taken its user answer before the stored
        // subscribed flag is changed below.
        idleUntil(() -> tab.authConfig.getUser().getName() != null);
        // The account as stored subscribed (device state an earlier login left; the home has
        // taken its user answer); the server has no running plan for it.
        tokens.prefs.edit().putInt("user_subscribed", 1).commit();
        SettingsActivity screen = fromDrawer(home);

        // The screen closes itself once it learns the plan has ended.
        idleUntil(screen::isFinishing);

        assertEquals("Aboneliğiniz sona erdi !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutEndsTheSessionAndStartsAgain() throws Exception {
        // Saved before logout so the same tokens can be replayed against the server below.
        PurchaseResult session = tokens.loadTokens();
        SettingsActivity screen = open(main);

        screen.findViewById(R.id.logout).performClick();
        idleUntil(screen::isFinishing);

        assertNull(tokens.loadTokens().getAccessToken());
        assertTrue(screen.isFinishing());
        // The old token no longer opens the account on the server.
        TokenStore old = new TokenStore();
        // A separate preferences file, so replaying the old tokens leaves the just-cleared live
        // store empty.
        old.prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("old-session", Context.MODE_PRIVATE);
        old.editor = old.prefs.edit();
        old.saveTokens(session);
        try {
            // `blockingFirst` rethrows the request's failure; Retrofit's `HttpException` is a
            // `RuntimeException`, so the catch below receives it and reads its status code.
            ApiClientProvider.createService(old).getCurrentUser().blockingFirst();
            fail("the token still works after logout");
        } catch (RuntimeException e) {
            // A 401 shows the server itself refuses the old token, not only that the device forgot
            // it.
            assertEquals(401, ((HttpException) e).code());
        }
    }

    @Test
    public void resetForgetsTheSessionAndStartsAgain() {
        SettingsActivity screen = open(main);

        // Reset clears and moves on within the click, so the checks below need no waiting.
        screen.findViewById(R.id.reset).performClick();

        assertNull(tokens.loadTokens().getAccessToken());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void clearMyListEmptiesTheListKeptOnTheDevice() throws Exception {
        // A movie put on the list kept on the device from its screen, opened as a home card opens
        // it, behind what the home's accepted purchase-code check writes.
        tokens.prefs.edit().putString(HomeFragment2.statusKey(), "1").commit();
        Media card = new Media();
        card.setId("1");
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MovieDetailsActivity.class).putExtra("movie", card)).setup().get();
        // A non-empty title means the movie's details have loaded, so the favorite button acts on
        // a loaded movie.
        idleUntil(() -> movie.binding.textMovieTitle.getText().length() > 0);
        movie.binding.favoriteIcon.performClick();
        // The same DAO the app component hands the screens, so it sees what the movie screen
        // wrote.
        MediaDao list = ((SeldeLio) ApplicationProvider.getApplicationContext()).component.localRepositoryProvider.get();
        assertTrue(list.isFavorite(1));
        SettingsActivity screen = open(main);

        screen.findViewById(R.id.clear_my_list).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's button; the list is only cleared after this confirmation.
        confirm.findViewById(R.id.bt_getcode).performClick();
        // Clearing finishes in the background, so the test waits for the entry to go rather than
        // checking at once.
        idleUntil(() -> !list.isFavorite(1));

        assertFalse(list.isFavorite(1));
        assertFalse(confirm.isShowing());
    }

    @Test
    public void aCouponTheServerRefusesLeavesThePlanAsItWas() throws Exception {
        SettingsActivity screen = open(main);
        screen.findViewById(R.id.coupon).performClick();
        Dialog coupon = ShadowDialog.getLatestDialog();

        ((EditText) coupon.findViewById(R.id.et_post)).setText("FREE-YEAR");
        coupon.findViewById(R.id.applyCouponButton).performClick();
        // Any toast means the server's answer has arrived.
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(screen.getString(R.string.coupon_refused), ShadowToast.getTextOfLatestToast());
        // The coupon dialog stays open after a refusal.
        assertTrue(coupon.isShowing());
        // The account's plan status on the server is unchanged.
        assertEquals("expired", api.isExpired().blockingFirst().getStatus());
    }

    @Test
    public void devicesRowOpensTheDevicesScreenWhichListsAndRemoves() throws Exception {
        SettingsActivity settings = open(main);
        settings.findViewById(R.id.manage_devices).performClick();
        // The devices screen starts only after background work, so `peek` polls without consuming
        // the Intent that `get` takes next.
        idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(UserDevicesManagement.class.getName(), next.getComponent().getClassName());

        UserDevicesManagement devices = Robolectric.buildActivity(UserDevicesManagement.class, next).setup().get();
        RecyclerView list = devices.findViewById(R.id.rv_devices);
        idleUntil(() -> devices.adapter.getItemCount() > 0);
        assertEquals(1, devices.adapter.getItemCount());
        // A RecyclerView binds no rows until it is measured and laid out; without this, the
        // view-holder lookup below returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteDevice).performClick();
        // The row goes only after the server's removal answers.
        idleUntil(() -> devices.adapter.getItemCount() == 0);

        assertEquals(0, devices.adapter.getItemCount());
        // The removal reached the server's record of the account, not only the list on screen.
        assertEquals(0, api.getCurrentUser().blockingFirst().getDevices().size());
    }

    @Test
    public void devicesNeedASignedInAccount() {
        // Without tokens, the devices row starts nothing; the check needs no waiting because the
        // click decides at once.
        tokens.clearTokens();
        SettingsActivity settings = open(main);

        settings.findViewById(R.id.manage_devices).performClick();

        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void clearHistoryEmptiesTheWatchHistory() throws Exception {
        // A title watched on this device.
        app.data.dao.HistoryDao history = ((SeldeLio) ApplicationProvider.getApplicationContext()).component
                .easyPlexDatabaseProvider.get().seriesDao();
        com.seldelio.plus.data.local.entity.History watched = new com.seldelio.plus.data.local.entity.History();
        watched.setId("1");
        watched.setMediaId("1");
        watched.setType("movie");
        watched.setTitle("Iron Harbor");
        // Put straight into the local history store the screen clears, without going through any
        // screen.
        history.insertHistory(watched);
        SettingsActivity screen = open(main);

        screen.findViewById(R.id.clear_history).performClick();
        // Confirms the clear in its dialog; the toast is checked right after.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertEquals(screen.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        // A one-slot array, because the observer lambda can only capture effectively final locals.
        java.util.List<?>[] rows = new java.util.List<?>[1];
        // `observeForever` delivers without a lifecycle owner, so updates arrive while the test
        // waits.
        history.getAllHistory().observeForever(list -> rows[0] = list);
        idleUntil(() -> rows[0] != null && rows[0].isEmpty());
        assertTrue(rows[0].isEmpty());
    }

    @Test
    public void aboutShowsTheAppsVersion() throws Exception {
        SettingsActivity screen = open(main);
        screen.findViewById(R.id.about).performClick();
        // The version text shown in the about dialog.
        assertEquals("Version 8.0", ((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.app_version)).getText().toString());
    }
}
