package com.seldelio.plus.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.ui.base.BaseActivity;

import od.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The screen after a registration: its button goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationSucessTest {

    @Test
    public void continueOpensTheMainScreen() {
        ActivityController<RegistrationSucess> controller = Robolectric.buildActivity(RegistrationSucess.class);
        // What the injector sets (RegistrationSucessMembersInjector): the settings store.
        ConfigStore settings = new ConfigStore();
        settings.prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        settings.editor = settings.prefs.edit();
        controller.get().viewModel = settings;
        RegistrationSucess screen = controller.setup().get();

        screen.binding.actionButton.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
