package com.seldelio.plus.ui.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.loading.MediaLoadingViewModel;
import app.network3.ApiClientProvider;
import app.network3.ApiService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import managers.AnalyticsManager;
import media.viewmodel.SettingsHelper;
import network.ConnectivityHelper;
import od.ConfigStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Starts the launcher screen as the app starts it, with the @Inject fields set the way
 * SplashActivityInjector sets them from AppComponent (which can't be built yet): the presenter
 * over the app's client (pointed at the stand-in server, or at another address), the settings
 * store, the VAST store and the preferences over the app's "Preferences" file, the shared view
 * state, Remote Config; no sniffer app found and no VPN up, as on a plain device.
 */
public final class SplashScreen {

    public final Application app = ApplicationProvider.getApplicationContext();
    public final SharedPreferences preferences = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    public final ConfigStore settings = new ConfigStore();
    public final AnalyticsManager vast = new AnalyticsManager(preferences);
    public SplashActivity activity;

    public SplashScreen() throws Exception {
        StubServer.shared();
        settings.prefs = preferences;
        settings.editor = preferences.edit();
    }

    /** Starts the splash screen on the stand-in server. */
    public SplashScreen start() {
        return start(ApiClientProvider.get());
    }

    /**
     * Starts the splash screen with its presenter on the given client. The fields are set as the
     * activity is created, before its onCreate body runs, as the application's injection does (and
     * after it, once the application class injects).
     */
    public SplashScreen start(ApiService api) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        Application.ActivityLifecycleCallbacks inject = new Injection(api);
        app.registerActivityLifecycleCallbacks(inject);
        try {
            controller.setup();
        } finally {
            app.unregisterActivityLifecycleCallbacks(inject);
        }
        activity = controller.get();
        return this;
    }

    private void inject(SplashActivity splash, ApiService api) {
        SettingsHelper presenter = new SettingsHelper();
        presenter.api = api;
        presenter.userSession = settings;
        presenter.clockApi = api;
        presenter.preferencesApi = api;
        splash.presenter = presenter;
        splash.preferencesHelper = settings;
        splash.appConfig = vast;
        splash.applicationInfo = null;
        splash.vpnChecked = false;
        splash.preferences = preferences;
        splash.preferencesEditor = preferences.edit();
        splash.consentHelper = new MediaLoadingViewModel();
        splash.remoteConfig = FirebaseRemoteConfig.getInstance();
        splash.connectivityHelper = new ConnectivityHelper(app);
    }

    private final class Injection implements Application.ActivityLifecycleCallbacks {
        private final ApiService api;

        Injection(ApiService api) {
            this.api = api;
        }

        @Override
        public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            if (created instanceof SplashActivity) {
                inject((SplashActivity) created, api);
            }
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
        }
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
