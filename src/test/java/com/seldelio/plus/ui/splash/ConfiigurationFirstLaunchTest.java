package com.seldelio.plus.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import od.ConfigStore;

/** The first-launch language choice: the picked language is kept and Next goes on. */
@RunWith(RobolectricTestRunner.class)
public class ConfiigurationFirstLaunchTest {

    private final SharedPreferences prefs = ApplicationProvider.getApplicationContext()
            .getSharedPreferences("Preferences", Context.MODE_PRIVATE);

    @After
    public void resetLocale() {
        Locale.setDefault(Locale.US);
    }

    /**
     * Sets the screen's fields as its injector does, on every instance: a language choice
     * recreates the screen.
     */
    private void injectEachScreen() {
        ((Application) ApplicationProvider.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle state) {
                        if (activity instanceof ConfiigurationFirstLaunch) {
                            ConfiigurationFirstLaunch screen = (ConfiigurationFirstLaunch) activity;
                            ConfigStore config = new ConfigStore();
                            config.prefs = prefs;
                            config.editor = prefs.edit();
                            screen.preferencesHelper = config;
                            screen.preferencesEditor = prefs.edit();
                            screen.languageAdapter = new LanguageAdapter();
                        }
                    }

                    @Override public void onActivityCreated(@NonNull Activity a, @Nullable Bundle b) { }
                    @Override public void onActivityStarted(@NonNull Activity a) { }
                    @Override public void onActivityResumed(@NonNull Activity a) { }
                    @Override public void onActivityPaused(@NonNull Activity a) { }
                    @Override public void onActivityStopped(@NonNull Activity a) { }
                    @Override public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) { }
                    @Override public void onActivityDestroyed(@NonNull Activity a) { }
                });
    }

    @Test
    public void thePickedLanguageIsKeptAndNextOpensTheMainScreen() {
        injectEachScreen();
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
