package com.seldelio.plus.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import media.viewmodel.MediaPagingRepository;
import od.ConfigStore;
import od.TokenStore;
import server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Registration through the register screen as a user fills and submits it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private TokenStore tokens;
    private RegisterActivity screen;

    @Before
    public void openRegisterScreen() throws Exception {
        StubServer.shared();
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        tokens = new TokenStore();
        tokens.prefs = prefs;
        tokens.editor = prefs.edit();
        ConfigStore settings = new ConfigStore();
        settings.prefs = prefs;
        settings.editor = prefs.edit();
        ApiService api = ApiClientProvider.createService(tokens);

        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class);
        // What RegisterActivityMembersInjector sets.
        controller.get().viewModel = tokens;
        controller.get().navigator = settings;
        controller.get().presenter = new MediaPagingRepository(api, api, null);
        screen = controller.setup().get();
    }

    private void submit(String name, String email, String password) throws InterruptedException {
        screen.binding.firstNameLayout.getEditText().setText(name);
        screen.binding.emailLayout.getEditText().setText(email);
        screen.binding.passwordLayout.getEditText().setText(password);
        screen.binding.primaryButton.performClick();
        // The button stays hidden while the request runs.
        for (int i = 0; i < 500 && !screen.isFinishing() && screen.binding.primaryButton.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void registeringKeepsTheTokenAndOpensTheWelcomeScreen() throws Exception {
        submit("Screen Viewer", "screen.viewer@seldelio.test", "secret-77");

        assertNotNull(tokens.loadTokens().getAccessToken());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegistrationSucess.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTakenEmailShowsTheServersRefusal() throws Exception {
        submit("Demo Again", "demo@seldelio.test", "secret-77");

        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast());
        assertNull(tokens.loadTokens().getAccessToken());
    }

    @Test
    public void anEmptyNameIsCaughtBeforeAnyRequest() throws Exception {
        submit("", "nameless@seldelio.test", "secret-77");

        assertNotNull(screen.binding.firstNameLayout.getError());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
