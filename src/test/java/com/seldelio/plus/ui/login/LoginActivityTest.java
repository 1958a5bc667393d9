package com.seldelio.plus.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.seldelio.plus.ui.splash.SplashScreen;
import od.TokenStore;
import server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** E-mail sign-in through the login screen as the first-launch screen hands on to it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The server's settings, stored as the splash stores them once its signature check accepts
     * (the test's call stands for the accepted answer); the splash's next screen is left unopened
     * and its Intent returned. Pairs of a name and a value are first set on the running server, as
     * its admin would set them, and put back once the splash has stored them.
     */
    public static Intent storeServerSettings(Object... namesAndValues) throws Exception {
        JsonElement[] held = new JsonElement[namesAndValues.length / 2];
        for (int i = 0; i < held.length; i++) {
            Object value = namesAndValues[2 * i + 1];
            held[i] = StubServer.shared().setting((String) namesAndValues[2 * i], value instanceof Number
                    ? new JsonPrimitive((Number) value) : new JsonPrimitive((String) value));
        }
        try {
            SplashScreen splash = new SplashScreen().start();
            SplashActivity.startNextScreen(splash.activity);
            // The settings are stored once the progress is hidden; the server's refusal of the
            // signature still comes, as a toast, which is the splash's, not the next screen's.
            assertTrue(SplashScreen.waitFor(() -> splash.activity.binding.progress.getVisibility() == View.GONE
                    && "APK signature does not match.".equals(SplashScreen.lastToast()), 15));
            ShadowToast.reset();
            // The splash hands on its delay after storing them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.activity.delayMillis));
            assertNotNull(splash.nextScreen());
            return shadowOf(splash.activity).getNextStartedActivity();
        } finally {
            for (int i = held.length - 1; i >= 0; i--) {
                StubServer.shared().setting((String) namesAndValues[2 * i], held[i]);
            }
        }
    }

    /** The login screen, as the first-launch screen starts it. */
    public static LoginActivity open() throws Exception {
        StubServer.shared();
        Context app = ApplicationProvider.getApplicationContext();
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    /** Fills and submits the login form, and waits for the server's answer. */
    public static LoginActivity submit(String email, String password) throws Exception {
        LoginActivity screen = open();
        screen.binding.emailInputLayout.getEditText().setText(email);
        screen.binding.passwordInputLayout.getEditText().setText(password);
        screen.binding.submitButton.performClick();
        // The submit button stays hidden while the request runs.
        com.seldelio.plus.ui.base.MainScreen.idleUntil(() -> screen.isFinishing() || screen.binding.submitButton.getVisibility() == View.VISIBLE);
        return screen;
    }

    /** Signs in through the login screen; the Intent of the screen it hands on to. */
    public static Intent signIn(String email, String password) throws Exception {
        return shadowOf(submit(email, password)).getNextStartedActivity();
    }

    /** The component's token store, which the app's screens keep the session in. */
    public static TokenStore tokens() {
        return ((SeldeLio) ApplicationProvider.getApplicationContext()).component.tokenManagerProvider.get();
    }

    @Test
    public void signInKeepsTheTokenAndOpensTheMainScreen() throws Exception {
        LoginActivity screen = submit("demo@seldelio.test", "demo-pass-1");

        assertNotNull(tokens().loadTokens().getAccessToken());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusal() throws Exception {
        LoginActivity screen = submit("demo@seldelio.test", "not-the-password");

        assertEquals("These credentials do not match our records.", screen.binding.errorText.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.submitButton.getVisibility());
        assertNull(tokens().loadTokens().getAccessToken());
    }

    @Test
    public void anEmptyEmailIsCaughtBeforeAnyRequest() throws Exception {
        LoginActivity screen = open();
        screen.binding.passwordInputLayout.getEditText().setText("demo-pass-1");
        screen.binding.submitButton.performClick();

        assertNotNull(screen.binding.emailInputLayout.getError());
        assertEquals(View.VISIBLE, screen.binding.submitButton.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
