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
import com.seldelio.plus.ui.login.LoginActivityTest;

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
    public void thePickedLanguageIsKeptAndNextOpensTheMainScreen() throws Exception {
        // The server's admin turns sign-in off (disablelogin, which the splash stores as
        // enablecustomcontentgenre), so Next leads to the main screen; the splash hands on here.
        Intent first = LoginActivityTest.storeServerSettings("disablelogin", 1);
        ActivityController<ConfiigurationFirstLaunch> controller =
                Robolectric.buildActivity(ConfiigurationFirstLaunch.class, first).setup();
        RecyclerView list = controller.get().binding.languageList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());

        // The last row is English ("en" in languages_array); the splash applied Turkish, the
        // language it uses while none is picked.
        assertEquals("tr", Locale.getDefault().getLanguage());
        ((LanguageAdapter.LanguageViewHolder) list.findViewHolderForAdapterPosition(2)).binding.row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("en", prefs.getString("selectedLanguage", null));
        assertEquals("en", Locale.getDefault().getLanguage());

        ConfiigurationFirstLaunch screen = controller.get();
        screen.binding.nextButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
