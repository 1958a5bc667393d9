package com.seldelio.plus.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import media.viewmodel.MediaPagingRepository;
import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;
import server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The edit-profile screen against the stand-in server, signed in as a newly registered account. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    private SharedPreferences prefs;
    private ApiService api;
    private MediaPagingRepository repository;

    @Before
    public void signIn() throws Exception {
        StubServer.shared();
        prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        TokenStore tokens = new TokenStore();
        tokens.prefs = prefs;
        tokens.editor = prefs.edit();
        api = ApiClientProvider.createService(tokens);
        String email = "editor" + System.nanoTime() + "@seldelio.test";
        api.register("Old Name", email, "secret-42").blockingFirst();
        tokens.saveTokens(api.login(email, "secret-42").blockingFirst());
        new AuthManager(prefs).saveUser(api.getCurrentUser().blockingFirst());
        repository = new MediaPagingRepository(api, api, null);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private EditProfileActivity open() {
        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class);
        EditProfileActivity screen = controller.get();
        // What the component would set.
        ConfigStore config = new ConfigStore();
        config.prefs = prefs;
        config.editor = prefs.edit();
        screen.userRepository = config;
        screen.preferences = new AuthManager(prefs);
        screen.authRepository = repository;
        screen.viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(new LoginViewModel(repository));
            }
        };
        return controller.setup().get();
    }

    @Test
    public void saveStoresTheFormAndTheNextUserAnswerShowsIt() throws Exception {
        EditProfileActivity screen = open();
        idleUntil(() -> "Old Name".equals(screen.binding.nameLayout.getEditText().getText().toString()));
        assertEquals("Old Name", screen.binding.nameLayout.getEditText().getText().toString());

        screen.binding.nameLayout.getEditText().setText("New Name");
        screen.binding.saveButton.performClick();
        idleUntil(() -> "New Name".equals(api.getCurrentUser().blockingFirst().getName()));

        UserAuthInfo user = api.getCurrentUser().blockingFirst();
        assertEquals("New Name", user.getName());
    }

    @Test
    public void aPickedAvatarIsUploaded() throws Exception {
        EditProfileActivity screen = open();
        File picked = File.createTempFile("face", ".png");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});

        // The picker's answer, as the activity gets it.
        screen.onActivityResult(2404, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idleUntil(() -> api.getCurrentUser().blockingFirst().getAvatar() != null);

        assertEquals("avatars/" + picked.getName(), api.getCurrentUser().blockingFirst().getAvatar());
    }
}
