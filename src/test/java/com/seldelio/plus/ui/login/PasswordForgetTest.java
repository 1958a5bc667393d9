package com.seldelio.plus.ui.login;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

/** The password e-mail through the password screen, signed out. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest {

    private PasswordForget screen;

    @Before
    public void openPasswordScreen() throws Exception {
        StubServer.shared();
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        TokenStore tokens = new TokenStore();
        tokens.prefs = prefs;
        tokens.editor = prefs.edit();
        ConfigStore settings = new ConfigStore();
        settings.prefs = prefs;
        settings.editor = prefs.edit();
        ApiService api = ApiClientProvider.createService(tokens);

        ActivityController<PasswordForget> controller = Robolectric.buildActivity(PasswordForget.class);
        // What PasswordForgetInjector sets, with the view-model map's LoginViewModel.
        controller.get().sessionManager = tokens;
        controller.get().appSettings = settings;
        controller.get().viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(new LoginViewModel(new MediaPagingRepository(api, api, null)));
            }
        };
        screen = controller.setup().get();
    }

    private void submit(String email) throws InterruptedException {
        screen.binding.emailLayout.getEditText().setText(email);
        screen.binding.actionButton.performClick();
        // The button stays hidden while the request runs.
        for (int i = 0; i < 500 && screen.binding.actionButton.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aKnownAddressGetsTheResetMail() throws Exception {
        submit("demo@seldelio.test");

        assertEquals("We have emailed your password reset link!.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownAddressShowsTheServersRefusal() throws Exception {
        submit("nobody@seldelio.test");

        assertEquals("We can't find a user with that email address..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsToLogin() {
        screen.binding.navigationButton.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
