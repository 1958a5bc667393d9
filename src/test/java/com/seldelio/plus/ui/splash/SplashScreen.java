package com.seldelio.plus.ui.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.injection.AppComponent;

import com.seldelio.plus.SeldeLio;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import managers.AnalyticsManager;
import od.ConfigStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Starts the launcher screen as the app starts it: SeldeLio's component injects it. The settings
 * store, the VAST store and the preferences are the component's, for the test to read.
 */
public final class SplashScreen {

    /** The stand-in server, started before the app's clients are first asked for. */
    public final StubServer server = StubServer.shared();
    public final Application app = ApplicationProvider.getApplicationContext();
    public final AppComponent component = ((SeldeLio) app).component;
    public final SharedPreferences preferences = component.sharedPreferencesProvider.get();
    public final ConfigStore settings = component.userCacheProvider.get();
    public final AnalyticsManager vast = component.analyticsProvider.get();
    public SplashActivity activity;

    public SplashScreen() throws Exception {
    }

    /** Starts the splash screen on the stand-in server. */
    public SplashScreen start() {
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return this;
    }

    /** Runs the main thread and lets real time pass until done holds, for at most seconds. */
    public static boolean waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** The screen the splash handed on to, or null. */
    public Intent nextScreen() {
        return shadowOf((Activity) activity).peekNextStartedActivity();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
