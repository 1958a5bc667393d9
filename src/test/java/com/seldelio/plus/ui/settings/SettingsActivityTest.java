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
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.AppDatabaseRule;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.devices.UserDevicesManagement;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;
import com.seldelio.plus.ui.viewmodels.MoviesListViewModel;
import com.seldelio.plus.ui.viewmodels.SettingsViewModel;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;
import retrofit2.HttpException;
import server.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen's rows (My List, devices, reset, logout) and the devices screen, signed in as demo. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final AppDatabaseRule database = new AppDatabaseRule();

    private SharedPreferences prefs;
    private TokenStore tokens;
    private ApiService api;
    private MediaPagingRepository repository;

    @Before
    public void signIn() throws Exception {
        StubServer.shared();
        // The package's signature, as a device has one (AppSignatureFactory reads it on injection).
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo("com.seldelio.plus").signatures = new Signature[] {new Signature("0a0b")};
        prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        tokens = new TokenStore();
        tokens.prefs = prefs;
        tokens.editor = prefs.edit();
        api = ApiClientProvider.createService(tokens);
        tokens.saveTokens(api.login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        repository = new MediaPagingRepository(api, api, null);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private SettingsActivity openSettings() {
        ConfigStore settings = new ConfigStore();
        settings.prefs = prefs;
        settings.editor = prefs.edit();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class);
        // What SettingsActivityInjector sets, with the view-model map's view models.
        SettingsActivity screen = controller.get();
        screen.authRepository = api;
        screen.authManager = tokens;
        screen.sessionManager = new AuthManager(prefs);
        screen.settingsManager = settings;
        screen.preferences = prefs;
        screen.viewModelMap = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass == SettingsViewModel.class) {
                    return modelClass.cast(new SettingsViewModel(repository, settings));
                }
                if (modelClass == MoviesListViewModel.class) {
                    MediaRepository local = new MediaRepository(database.db.contentDao(), null, api, api,
                            database.db.seriesDao(), null, null, null, null, null, null, prefs, null);
                    return modelClass.cast(new MoviesListViewModel(local, screen.sessionManager, null, prefs, settings));
                }
                return modelClass.cast(new LoginViewModel(repository));
            }
        };
        return controller.setup().get();
    }

    @Test
    public void anExpiredPlanEndsTheSubscriptionAndStartsAgain() throws Exception {
        // The account was stored as subscribed at an earlier login; the server has no running
        // plan for it.
        prefs.edit().putInt("user_subscribed", 1).commit();
        SettingsActivity screen = openSettings();

        idleUntil(screen::isFinishing);

        assertEquals("Aboneliğiniz sona erdi !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutEndsTheSessionAndStartsAgain() throws Exception {
        String token = tokens.loadTokens().getAccessToken();
        SettingsActivity screen = openSettings();

        screen.findViewById(R.id.logout).performClick();
        idleUntil(screen::isFinishing);

        assertNull(tokens.loadTokens().getAccessToken());
        assertTrue(screen.isFinishing());
        // The old token no longer opens the account on the server.
        tokens.editor.putString("ACCESS_TOKEN", token).commit();
        try {
            api.getCurrentUser().blockingFirst();
            fail("the token still works after logout");
        } catch (RuntimeException e) {
            assertEquals(401, ((HttpException) e).code());
        }
    }

    @Test
    public void resetForgetsTheSessionAndStartsAgain() {
        prefs.edit().putString("device_id", "7").commit();
        SettingsActivity screen = openSettings();

        screen.findViewById(R.id.reset).performClick();

        assertNull(tokens.loadTokens().getAccessToken());
        assertNull(prefs.getString("device_id", null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void clearMyListEmptiesTheListKeptOnTheDevice() throws Exception {
        Media movie = new Media();
        movie.setId("42");
        database.db.contentDao().insertMedia(movie);
        SettingsActivity screen = openSettings();

        screen.findViewById(R.id.clear_my_list).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_getcode).performClick();
        idleUntil(() -> !database.db.contentDao().isFavorite(42));

        assertFalse(database.db.contentDao().isFavorite(42));
        assertFalse(confirm.isShowing());
    }

    @Test
    public void devicesRowOpensTheDevicesScreenWhichListsAndRemoves() throws Exception {
        api.createUserDevice("serial-1", "Pixel", "Living room").blockingFirst();
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.manage_devices).performClick();
        idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(UserDevicesManagement.class.getName(), next.getComponent().getClassName());

        ActivityController<UserDevicesManagement> controller = Robolectric.buildActivity(UserDevicesManagement.class, next);
        controller.get().pagingRepository = repository;
        UserDevicesManagement devices = controller.setup().get();
        RecyclerView list = devices.findViewById(R.id.rv_devices);
        idleUntil(() -> devices.adapter.getItemCount() > 0);
        assertEquals(1, devices.adapter.getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteDevice).performClick();
        idleUntil(() -> devices.adapter.getItemCount() == 0);

        assertEquals(0, devices.adapter.getItemCount());
        assertEquals(0, api.getCurrentUser().blockingFirst().getDevices().size());
    }

    @Test
    public void devicesNeedASignedInAccount() {
        tokens.clearTokens();
        SettingsActivity settings = openSettings();

        settings.findViewById(R.id.manage_devices).performClick();

        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
