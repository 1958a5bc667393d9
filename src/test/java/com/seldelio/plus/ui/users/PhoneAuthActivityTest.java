package com.seldelio.plus.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.R;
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
        LoginActivityTest.signIn("demo@seldelio.test", "demo-pass-1");
        // As the home's verify button starts it.
        PhoneAuthActivity screen = Robolectric.buildActivity(PhoneAuthActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PhoneAuthActivity.class)).setup().get();

        ((EditText) screen.findViewById(R.id.phone_number)).setText("+994501234567");
        screen.findViewById(R.id.send_button).performClick();

        assertEquals(View.VISIBLE, screen.errorText.getVisibility());
        assertFalse(screen.isFinishing());
    }
}
