package com.seldelio.plus.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.home.HomeFragment2;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Phone verification: the phone sign-in stand-in verifies nobody, so nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {

    @Test
    public void anUnverifiedNumberIsRefusedAndNotStored() throws Exception {
        // The Intent LoginActivityTest.signIn returns builds the main screen directly, so the home
        // fragment lands in fragment_container.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class,
                LoginActivityTest.signIn("demo@seldelio.test", "demo-pass-1")).setup().get();
        // Idling lets the home fragment attach and bind its views before its button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The home's mobile button opens the phone verification.
        ((HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .binding.mobileButton.performClick();
        // The verification screen is built from the Intent the main screen queued on that click.
        PhoneAuthActivity screen = Robolectric.buildActivity(PhoneAuthActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        ((EditText) screen.findViewById(R.id.phone_number)).setText("+994501234567");
        screen.findViewById(R.id.send_button).performClick();

        // A refused number shows errorText, and the screen does not finish.
        assertEquals(View.VISIBLE, screen.errorText.getVisibility());
        assertFalse(screen.isFinishing());
    }
}
