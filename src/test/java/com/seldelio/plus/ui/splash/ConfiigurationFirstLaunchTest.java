package com.seldelio.plus.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import app.splash.LanguageAdapter;

/** The first-launch language choice: the picked language is kept and Next goes on. */
@RunWith(RobolectricTestRunner.class)
public class ConfiigurationFirstLaunchTest {

    private final SharedPreferences prefs = ApplicationProvider.getApplicationContext()
            .getSharedPreferences("Preferences", Context.MODE_PRIVATE);

    @After
    public void resetLocale() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void thePickedLanguageIsKeptAndNextOpensTheMainScreen() {
        // Sign-in turned off in the settings, so Next leads to the main screen.
        prefs.edit().putInt("enablecustomcontentgenre", 1).commit();
        ActivityController<ConfiigurationFirstLaunch> controller =
                Robolectric.buildActivity(ConfiigurationFirstLaunch.class).setup();
        RecyclerView list = controller.get().binding.languageList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());

        // The first row is Turkish ("tr" in languages_array).
        ((LanguageAdapter.LanguageViewHolder) list.findViewHolderForAdapterPosition(0)).binding.row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tr", prefs.getString("selectedLanguage", null));
        assertEquals("tr", Locale.getDefault().getLanguage());

        ConfiigurationFirstLaunch screen = controller.get();
        screen.binding.nextButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
