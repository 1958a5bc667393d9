/*
 * Drives the edit-profile screen end to end. Each test registers a new account on the StubServer,
 * signs in through the login flow, and opens the screen by tapping the settings' edit-profile
 * entry and building the intent that tap records. The test then changes the form or picks an
 * avatar. It checks the result by reading the account back through an ApiService built with the
 * tokens the app stored. The screen's requests finish later, so every check first waits until its
 * condition holds.
 */
package com.seldelio.plus.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.settings.SettingsActivityTest;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The edit-profile screen the settings open, signed in as an account the server holds. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    private ApiService api;

    @Before
    public void signIn() throws Exception {
        // System.nanoTime() makes each e-mail new, so no test collides with an account left by
        // another; the server refuses a taken e-mail.
        String email = "editor" + System.nanoTime() + "@seldelio.test";
        StubServer.shared();
        // The account is registered straight through the API client, not the register screen, and
        // blockingFirst waits for the answer so the account exists before the login below.
        ApiClientProvider.get().register("Old Name", email, "secret-42").blockingFirst();
        // Signing in through the login screen makes the app keep the tokens that tokens() hands to
        // createService.
        LoginActivityTest.signIn(email, "secret-42");
        // The server's view of the account, read with the tokens the app kept.
        api = ApiClientProvider.createService(LoginActivityTest.tokens());
    }

    /**
     * Waits through MainScreen.idleUntil until the condition returns true.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        com.seldelio.plus.ui.base.MainScreen.idleUntil(done);
    }

    /**
     * The settings screen's tap records its intent without starting it, so the recorded intent is
     * built here with setup(), and the screen gets exactly the extras the settings pass.
     */
    private EditProfileActivity open() {
        SettingsActivity settings = SettingsActivityTest.open();
        settings.findViewById(R.id.edit_profile).performClick();
        return Robolectric.buildActivity(EditProfileActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    @Test
    public void saveStoresTheFormAndTheNextUserAnswerShowsIt() throws Exception {
        EditProfileActivity screen = open();
        // The name field shows the registered name only once the screen has loaded the account, so
        // the test waits for that before it reads or edits the form.
        idleUntil(() -> "Old Name".equals(screen.binding.nameLayout.getEditText().getText().toString()));
        assertEquals("Old Name", screen.binding.nameLayout.getEditText().getText().toString());

        screen.binding.nameLayout.getEditText().setText("New Name");
        screen.binding.saveButton.performClick();
        // The save completes later, so the server is polled, one blocking getCurrentUser request
        // per check, until it reports the new name.
        idleUntil(() -> "New Name".equals(api.getCurrentUser().blockingFirst().getName()));

        assertEquals("New Name", api.getCurrentUser().blockingFirst().getName());
    }

    /** A refused save (another account's e-mail) gives the save button back and says so. */
    @Test
    public void aRefusedSaveGivesTheButtonBackAndSaysSo() throws Exception {
        EditProfileActivity screen = open();
        idleUntil(() -> "Old Name".equals(screen.binding.nameLayout.getEditText().getText().toString()));

        screen.binding.emailLayout.getEditText().setText("demo@seldelio.test");
        screen.binding.saveButton.performClick();
        // The button becoming visible again marks the end of the refused request; the toast must
        // then match the app's text exactly, double space included.
        idleUntil(() -> screen.binding.saveButton.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, screen.binding.saveButton.getVisibility());
        assertEquals("Your profile is not  updated ! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedAvatarIsUploaded() throws Exception {
        EditProfileActivity screen = open();
        // The file's three bytes are arbitrary; only its name is checked against what the server
        // stores.
        File picked = File.createTempFile("face", ".png");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});

        // The avatar button opens the picker; its answer comes back to the screen.
        screen.binding.avatarButton.performClick();
        // The picker's intent is answered with RESULT_OK and the file's Uri, as a picker app would
        // return it.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The avatar stays null on the server until the upload has been stored.
        idleUntil(() -> api.getCurrentUser().blockingFirst().getAvatar() != null);

        assertEquals("avatars/" + picked.getName(), api.getCurrentUser().blockingFirst().getAvatar());
    }
}
