package com.seldelio.plus.ui.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.SeldeLio;

import java.util.function.BooleanSupplier;

import media.viewmodel.MediaRepository;
import od.ConfigStore;

import org.robolectric.Robolectric;

/**
 * Starts the main screen in Robolectric as the app starts it: SeldeLio's component injects it and
 * the fragments it hosts. The settings store and the repository are the component's, for the
 * test to read.
 */
public final class MainScreen {

    public final Application app = ApplicationProvider.getApplicationContext();
    public final ConfigStore settings = settings(app);
    public final MediaRepository repository = repository(app, settings);
    public BaseActivity activity;

    /** The component's settings store (the "Preferences" file the splash stores the settings in). */
    public static ConfigStore settings(Application app) {
        return ((SeldeLio) app).component.userCacheProvider.get();
    }

    /** The component's repository, over the app's client and Room database. */
    public static MediaRepository repository(Application app, ConfigStore settings) {
        return ((SeldeLio) app).component.apiServiceProvider.get();
    }

    public MainScreen open() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        idle();
        return this;
    }

    public Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(com.seldelio.plus.R.id.fragment_container);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, for at most 30 seconds: a loaded machine answers late. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            idle();
        }
    }
}
