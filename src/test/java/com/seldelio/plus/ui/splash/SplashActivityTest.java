package com.seldelio.plus.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.seldelio.plus.R;


import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.casts.CastDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.NoCastDevice;
import com.seldelio.plus.ui.users.UserProfilesTest;

import server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher screen as the app starts it: the start-up parameters and the APK signature check
 * against the stand-in server (which refuses the signature), the settings load behind that check,
 * and a start with the server down.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startStopsAtTheRefusedSignatureCheck() throws Exception {
        SplashScreen screen = new SplashScreen().start();

        assertTrue(SplashScreen.waitFor(
                () -> "APK signature does not match.".equals(SplashScreen.lastToast()), 15));
        // The parameters were loaded and their checks stored before the signature was sent.
        assertTrue(screen.preferences.getBoolean("ENABLE_API_CHECK_HASH_256", false));
        assertTrue(screen.preferences.getBoolean("ENABLE_API_AUTH", false));
        // The start stops there: no settings load, no next screen.
        assertFalse(screen.preferences.contains("app_name"));
        assertNull(screen.nextScreen());
        assertFalse(screen.activity.isFinishing());
    }

    @Test
    public void behindTheCheckTheSettingsAreStoredAndTheFirstLaunchScreenOpens() throws Exception {
        SplashScreen screen = new SplashScreen().start();
        // The state an accepted signature leaves: ApkSignatureObserver goes on to the next step.
        SplashActivity.startNextScreen(screen.activity);

        // The parameters' own path still ends at the server's refusal of the signature; the test
        // waits for it so that nothing the splash started runs on into the next test.
        assertTrue(SplashScreen.waitFor(() -> screen.nextScreen() != null
                && "APK signature does not match.".equals(SplashScreen.lastToast()), 15));
        Intent next = screen.nextScreen();
        assertEquals(ConfiigurationFirstLaunch.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.activity.isFinishing());
        // GET settings/{code}, as the settings store reads it back, and GET ads in the VAST store.
        assertEquals("SeldeLio Plus", screen.settings.loadConfig().getAppName());
        assertEquals(1, screen.settings.loadConfig().getVpn());
        assertTrue(screen.vast.prefs.contains("customVast"));
        // The rewarded unlocks ask Unity for the reward placement, the player's interstitial for
        // the interstitial one (the splash stores them under each other's keys).
        assertEquals("Rewarded_Android", screen.settings.loadConfig().getUnityRewardPlacementId());
        assertEquals("Interstitial_Android", screen.settings.loadConfig().getUnityInterstitialPlacementId());
        assertEquals("Banner_Android", screen.settings.loadConfig().getUnityBannerPlacementId());
        // Vungle's three placement names each keep their own (the splash stored them all under
        // Appnext's key, so every one ended as the reward name).
        assertEquals("INTERSTITIAL-1", screen.settings.loadConfig().getVungleInterstitialPlacementName());
        assertEquals("BANNER-1", screen.settings.loadConfig().getVungleBannerPlacementName());
        assertEquals("REWARDED-1", screen.settings.loadConfig().getVungleRewardPlacementName());
    }

    @Test
    public void theSettingsKeepNoPaymentSecretKeyOnTheDevice() throws Exception {
        JsonElement held = StubServer.shared().setting("stripe_secret_key", new JsonPrimitive("sk_test_server_only"));
        try {
            SplashScreen screen = new SplashScreen().start();
            SplashActivity.startNextScreen(screen.activity);
            assertTrue(SplashScreen.waitFor(() -> screen.nextScreen() != null
                    && "APK signature does not match.".equals(SplashScreen.lastToast()), 15));
            assertEquals("pk_test_stand_in", screen.settings.loadConfig().getStripePublishableKey());
            assertNull(screen.settings.loadConfig().getStripeSecretKey());
        } finally {
            StubServer.shared().setting("stripe_secret_key", held);
        }
    }

    @Test
    @Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
    public void theServersSettingsKeepTheMovieScreenOpenWithItsAdsMyListAndCastRows() throws Exception {
        // Signed in on the main account through the login and profile screens, with the server's
        // settings stored as the splash stores them.
        UserProfilesTest.signInWithAProfile();
        SplashScreen screen = new SplashScreen();
        // The state the home's purchase-code check leaves when it passes, under the key the
        // component injects.
        screen.preferences.edit().putString(screen.component.baseUrlProvider.get(), "passed").commit();

        Media movie = new Media();
        movie.setId("1");
        Intent intent = new Intent(screen.app, MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertTrue(SplashScreen.waitFor(() -> details.adManager.getItemCount() > 0, 15));

        // Ads on (the screen closes itself without them), My List on the server, and the cast row
        // from the IMDB source, which opens the person.
        assertTrue(details.isAdEnabled);
        assertFalse(details.isFinishing());
        assertEquals(1, screen.settings.loadConfig().getFavoriteOnline());
        RecyclerView cast = details.binding.recyclerViewCastMovieDetail;
        cast.measure(0, 0);
        cast.layout(0, 0, 1000, 1000);
        cast.getChildAt(0).findViewById(R.id.castItem).performClick();
        Intent person = shadowOf(screen.app).getNextStartedActivity();
        assertEquals(CastDetailsActivity.class.getName(), person.getComponent().getClassName());
    }

    @Test
    public void aForcedNewerVersionHoldsTheStartAtTheUpdateDialog() throws Exception {
        // The server's admin publishes a newer version that must be installed.
        JsonElement version = StubServer.shared().param("latestVersion", new JsonPrimitive("8.10"));
        JsonElement forced = StubServer.shared().param("force_update", new JsonPrimitive(1));
        SplashScreen screen;
        try {
            screen = new SplashScreen().start();
            assertTrue(SplashScreen.waitFor(() -> ShadowDialog.getLatestDialog() != null, 15));
        } finally {
            StubServer.shared().param("latestVersion", version);
            StubServer.shared().param("force_update", forced);
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.updateButton).getVisibility());
        // The start does not go on behind the dialog.
        SplashScreen.waitFor(() -> screen.nextScreen() != null, 1);
        assertNull(screen.nextScreen());
        assertFalse(screen.activity.isFinishing());
    }

    /**
     * A launch behind the check stored the server's in-app update setting; the next launch's forced
     * update downloads inside the app, and a download that fails says so and installs nothing.
     */
    @Test
    public void aFailedInAppUpdateDownloadSaysSoAndInstallsNothing() throws Exception {
        JsonElement inApp = StubServer.shared().setting("force_inappupdate", new JsonPrimitive(1));
        try {
            SplashScreen earlier = new SplashScreen().start();
            SplashActivity.startNextScreen(earlier.activity);
            assertTrue(SplashScreen.waitFor(() -> earlier.nextScreen() != null
                    && "APK signature does not match.".equals(SplashScreen.lastToast()), 15));
            // The screens that launch started are the app's, not the next launch's.
            while (shadowOf(earlier.activity).getNextStartedActivity() != null) {
            }
        } finally {
            StubServer.shared().setting("force_inappupdate", inApp);
        }
        JsonElement version = StubServer.shared().param("latestVersion", new JsonPrimitive("8.10"));
        JsonElement forced = StubServer.shared().param("force_update", new JsonPrimitive(1));
        SplashScreen screen = new SplashScreen();
        try {
            screen.start();
            assertTrue(SplashScreen.waitFor(() -> ShadowDialog.getLatestDialog() != null, 15));
        } finally {
            StubServer.shared().param("latestVersion", version);
            StubServer.shared().param("force_update", forced);
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.updateButton).performClick();
        TextView status = dialog.findViewById(R.id.statusText);
        // The server's update address (media.invalid) can't be reached.
        assertTrue(SplashScreen.waitFor(() -> "Download failed".equals(status.getText().toString())
                || "Completed".equals(status.getText().toString()), 15));

        assertEquals("Download failed", status.getText().toString());
        assertNull(screen.nextScreen());
        assertFalse(screen.activity.isFinishing());
    }

    @Test
    public void withTheServerDownTheSettingsErrorIsShownAndTheStartStops() throws Exception {
        SplashScreen screen = new SplashScreen();
        screen.server.unavailable = true;
        try {
            screen.start();
            String error = screen.activity.getString(R.string.error_loading_app_settings);

            // The failed parameters skip the signature check (UpdateObserver.onError), and the
            // settings request fails in turn.
            assertTrue(SplashScreen.waitFor(() -> error.equals(SplashScreen.lastToast()), 15));
            assertNull(screen.nextScreen());
            assertFalse(screen.preferences.contains("app_name"));
        } finally {
            screen.server.unavailable = false;
        }
    }
}
