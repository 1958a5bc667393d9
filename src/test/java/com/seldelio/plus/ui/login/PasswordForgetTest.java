/*
 * Opens the password screen as a signed-out user reaches it: a click on the login screen's
 * forgot-password text, then PasswordForget built from the recorded Intent. Each test submits an
 * address and checks the server's message in the latest toast, or presses back and checks the
 * Intent to the login screen.
 */
package com.seldelio.plus.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The password e-mail through the password screen the login screen opens, signed out. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest {

    private PasswordForget screen;

    @Before
    public void openFromTheLoginScreen() throws Exception {
        LoginActivity login = LoginActivityTest.open();
        login.binding.forgotPasswordText.performClick();
        // Robolectric records the login screen's Intent without starting it, so the password
        // screen is built from that Intent.
        screen = Robolectric.buildActivity(PasswordForget.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Types the address, submits it, and returns once the server has answered.
     */
    private void submit(String email) throws InterruptedException {
        screen.binding.emailLayout.getEditText().setText(email);
        screen.binding.actionButton.performClick();
        // The button stays hidden while the request runs.
        com.seldelio.plus.ui.base.MainScreen.idleUntil(() -> screen.binding.actionButton.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aKnownAddressGetsTheResetMail() throws Exception {
        submit("demo@seldelio.test");

        // The toast shows the server's message exactly, with its trailing punctuation.
        assertEquals("We have emailed your password reset link!.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownAddressShowsTheServersRefusal() throws Exception {
        submit("nobody@seldelio.test");

        // An unknown address gets the server's refusal as the toast text.
        assertEquals("We can't find a user with that email address..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsToLogin() {
        // The navigation button goes back by starting the login screen.
        screen.binding.navigationButton.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
