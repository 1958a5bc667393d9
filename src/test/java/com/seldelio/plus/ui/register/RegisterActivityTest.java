/*
 * Drives the register screen opened from the login screen. Each test taps the login screen's
 * register button, builds RegisterActivity from the recorded intent, then fills and submits the
 * form. Outcomes are read from the tokens the app stored, the latest toast, the name field's error
 * and the intents the screens start. register() repeats these steps so other tests can create an
 * account and get the intent the welcome screen starts.
 */
package com.seldelio.plus.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.login.LoginActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registration through the register screen the login screen opens, as a user fills and submits it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity screen;

    @Before
    public void openFromTheLoginScreen() throws Exception {
        LoginActivity login = LoginActivityTest.open();
        login.binding.registerButton.performClick();
        // The screen field set here is the one submit fills and the tests inspect.
        screen = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * The wait ends on success, when the screen finishes, or once the button shows again after a
     * refusal.
     */
    private void submit(String name, String email, String password) throws InterruptedException {
        screen.binding.firstNameLayout.getEditText().setText(name);
        screen.binding.emailLayout.getEditText().setText(email);
        screen.binding.passwordLayout.getEditText().setText(password);
        screen.binding.primaryButton.performClick();
        // The button stays hidden while the request runs.
        com.seldelio.plus.ui.base.MainScreen.idleUntil(() -> screen.isFinishing() || screen.binding.primaryButton.getVisibility() == View.VISIBLE);
    }

    /**
     * Registers a new account through the register screen the login screen opens; the Intent of
     * the main screen the welcome screen hands on to.
     */
    public static Intent register(String name, String email, String password) throws Exception {
        // JUnit applies @Before only to its own test instances, so this instance is set up by
        // hand; it runs inside the calling test's Robolectric environment.
        RegisterActivityTest test = new RegisterActivityTest();
        test.openFromTheLoginScreen();
        test.submit(name, email, password);
        RegistrationSucess welcome = Robolectric.buildActivity(RegistrationSucess.class,
                shadowOf(test.screen).getNextStartedActivity()).setup().get();
        // The welcome screen's button records the next intent, which is returned unstarted for the
        // caller to build.
        welcome.binding.actionButton.performClick();
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void registeringKeepsTheTokenAndTheWelcomeScreenGoesOnToTheMainScreen() throws Exception {
        submit("Screen Viewer", "screen.viewer@seldelio.test", "secret-77");

        // A successful registration stores an access token, finishes the register screen and
        // starts the welcome screen.
        assertNotNull(LoginActivityTest.tokens().loadTokens().getAccessToken());
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegistrationSucess.class.getName(), next.getComponent().getClassName());

        RegistrationSucess welcome = Robolectric.buildActivity(RegistrationSucess.class, next).setup().get();
        welcome.binding.actionButton.performClick();

        // The welcome screen hands on to BaseActivity and finishes itself.
        assertEquals(BaseActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void aTakenEmailShowsTheServersRefusal() throws Exception {
        submit("Demo Again", "demo@seldelio.test", "secret-77");

        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast());
        assertNull(LoginActivityTest.tokens().loadTokens().getAccessToken());
    }

    @Test
    public void anEmptyNameIsCaughtBeforeAnyRequest() throws Exception {
        // With an empty name the name field gets an error and no activity is started.
        submit("", "nameless@seldelio.test", "secret-77");

        assertNotNull(screen.binding.firstNameLayout.getError());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
