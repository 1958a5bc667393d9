package app.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.ui.splash.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash's binding as the splash shows it on a device without a connection. */
@RunWith(RobolectricTestRunner.class)
public class MediaLoadingBindingTest {

    @Test
    public void offlineTheSplashShowsItsRetryFooterInsteadOfTheProgress() throws Exception {
        // The device has no network.
        Context app = ApplicationProvider.getApplicationContext();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        SplashScreen screen = new SplashScreen().start();
        MediaLoadingBinding binding = screen.activity.binding;
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, binding.footer.getVisibility());
        assertEquals(View.GONE, binding.progress.getVisibility());
        // The splash's timer would still ask the server for its parameters; it is stopped so that
        // nothing the splash started runs on into the next test.
        screen.activity.scheduler.shutdownNow();
    }
}
