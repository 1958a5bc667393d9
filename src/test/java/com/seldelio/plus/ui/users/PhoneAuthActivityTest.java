package com.seldelio.plus.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import com.seldelio.plus.R;
import media.viewmodel.MediaPagingRepository;
import od.TokenStore;
import server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Phone verification: the phone sign-in stand-in verifies nobody, so nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {

    @Test
    public void anUnverifiedNumberIsRefusedAndNotStored() throws Exception {
        StubServer.shared();
        TokenStore tokens = new TokenStore();
        tokens.prefs = androidx.test.core.app.ApplicationProvider.getApplicationContext()
                .getSharedPreferences("Preferences", android.content.Context.MODE_PRIVATE);
        tokens.editor = tokens.prefs.edit();
        ApiService api = ApiClientProvider.createService(tokens);
        tokens.saveTokens(api.login("demo@seldelio.test", "demo-pass-1").blockingFirst());

        ActivityController<PhoneAuthActivity> controller = Robolectric.buildActivity(PhoneAuthActivity.class);
        // What PhoneAuthActivityMembersInjector sets: the repository over the signed-in service.
        controller.get().pagingRepository = new MediaPagingRepository(api, api, null);
        PhoneAuthActivity screen = controller.setup().get();

        ((EditText) screen.findViewById(R.id.phone_number)).setText("+994501234567");
        screen.findViewById(R.id.send_button).performClick();

        assertEquals(View.VISIBLE, screen.errorText.getVisibility());
        assertFalse(screen.isFinishing());
    }
}
