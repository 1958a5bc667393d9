package com.seldelio.plus.ui.users;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.ui.base.BaseActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.loading.MediaLoadingViewModel;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import media.viewmodel.MediaPagingRepository;
import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;
import profiles.ProfilesAdapter;
import server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The profiles screen of the demo account against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {

    private SharedPreferences prefs;
    private ApiService api;

    @Before
    public void signIn() throws Exception {
        StubServer.shared();
        prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        TokenStore tokens = new TokenStore();
        tokens.prefs = prefs;
        tokens.editor = prefs.edit();
        api = ApiClientProvider.createService(tokens);
        tokens.saveTokens(api.login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        new AuthManager(prefs).saveUser(api.getCurrentUser().blockingFirst());
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private UserProfiles open() throws InterruptedException {
        ActivityController<UserProfiles> controller = Robolectric.buildActivity(UserProfiles.class);
        UserProfiles screen = controller.get();
        // What the component would set: one shared view state, the stores over the app's preferences.
        MediaLoadingViewModel state = new MediaLoadingViewModel();
        ConfigStore config = new ConfigStore();
        config.prefs = prefs;
        config.editor = prefs.edit();
        screen.profileStore = new AuthManager(prefs);
        screen.apiClient = new MediaPagingRepository(api, api, null);
        screen.preferences = config;
        screen.viewModel = state;
        screen.adapter = new ProfilesAdapter();
        screen.adapter.viewModel = state;
        screen.editor = prefs.edit();
        UserProfiles shown = controller.setup().get();
        idleUntil(() -> shown.adapter.getItemCount() > 0);
        RecyclerView list = shown.binding.profileList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return shown;
    }

    @Test
    public void pickingAProfileKeepsItAndOpensTheMainScreen() throws Exception {
        UserProfiles screen = open();
        assertEquals(1, screen.adapter.getItemCount());

        screen.binding.profileList.findViewHolderForAdapterPosition(0).itemView.performClick();

        AuthManager.Profile picked = new AuthManager(prefs).getProfile();
        assertEquals(Integer.valueOf(1), picked.getId());
        assertEquals("Demo", picked.getName());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPickedAvatarGoesToTheCurrentProfile() throws Exception {
        prefs.edit().putInt("profile_id", 1).commit();
        UserProfiles screen = open();
        File picked = File.createTempFile("kid", ".png");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});

        screen.onActivityResult(2404, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idleUntil(() -> api.getCurrentUser().blockingFirst().getProfiles().get(0).getAvatar() != null);

        assertEquals("avatars/" + picked.getName(), api.getCurrentUser().blockingFirst().getProfiles().get(0).getAvatar());
    }
}
