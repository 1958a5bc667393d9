package com.seldelio.plus.ui.login;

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

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;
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

/** E-mail sign-in through the login screen as a user fills and submits it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private TokenStore tokens;
    private LoginActivity screen;

    @Before
    public void openLoginScreen() throws Exception {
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

        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class);
        // What LoginActivityMembersInjector sets, with the view-model map's LoginViewModel.
        controller.get().tokenManager = tokens;
        controller.get().network = settings;
        controller.get().viewModelMap = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(new LoginViewModel(new MediaPagingRepository(api, api, null)));
            }
        };
        screen = controller.setup().get();
    }

    private void submit(String email, String password) throws InterruptedException {
        screen.binding.emailInputLayout.getEditText().setText(email);
        screen.binding.passwordInputLayout.getEditText().setText(password);
        screen.binding.submitButton.performClick();
        // The submit button stays hidden while the request runs.
        for (int i = 0; i < 500 && !screen.isFinishing() && screen.binding.submitButton.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signInKeepsTheTokenAndOpensTheMainScreen() throws Exception {
        submit("demo@seldelio.test", "demo-pass-1");

        assertNotNull(tokens.loadTokens().getAccessToken());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusal() throws Exception {
        submit("demo@seldelio.test", "not-the-password");

        assertEquals("These credentials do not match our records.", screen.binding.errorText.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.submitButton.getVisibility());
        assertNull(tokens.loadTokens().getAccessToken());
    }

    @Test
    public void anEmptyEmailIsCaughtBeforeAnyRequest() throws Exception {
        screen.binding.passwordInputLayout.getEditText().setText("demo-pass-1");
        screen.binding.submitButton.performClick();

        assertNotNull(screen.binding.emailInputLayout.getError());
        assertEquals(View.VISIBLE, screen.binding.submitButton.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
