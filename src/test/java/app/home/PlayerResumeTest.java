package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.injection.AppComponent;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.ui.AppUtils;

import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import od.TokenStore;
import server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A movie left part-way picks up at the saved point when it is played again (SwitchObserver). */
@RunWith(RobolectricTestRunner.class)
public class PlayerResumeTest {

    @Test
    public void replayedMovieStartsWhereThisDeviceLeftIt() throws Exception {
        StubServer.shared();
        Context context = ApplicationProvider.getApplicationContext();
        AppComponent component = ((SeldeLio) context).component;
        TokenStore tokens = component.sessionTokenStoreProvider.get();
        tokens.saveTokens(ApiClientProvider.get().login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        ApiService service = ApiClientProvider.createService(tokens);
        component.networkProvider.get().saveUser(service.getCurrentUser().blockingFirst());
        // The state the tamper check leaves when it passes, under the key the component injects.
        component.sharedPreferencesProvider.get().edit().putString(component.baseUrlProvider.get(), "passed").commit();
        // A device's id, which Robolectric leaves unset; the resume point is saved under it.
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        Media movie = service.getMediaDetail("1002", "").blockingFirst();

        ActivityController<SeldeLioMainPlayer> first = Robolectric.buildActivity(SeldeLioMainPlayer.class, play(movie)).setup();
        first.get().playerInstance.seekTo(90_000);
        first.pause().stop();

        SeldeLioMainPlayer again = Robolectric.buildActivity(SeldeLioMainPlayer.class, play(movie)).setup().get();
        for (int i = 0; i < 500 && again.playerInstance.getCurrentPosition() != 90_000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(90_000, again.playerInstance.getCurrentPosition());
    }

    /** The intent a movie's play button sends for its first source. */
    private static Intent play(Media movie) {
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.playMedia(details, movie.getVideos().get(0).getLink(), movie);
        return shadowOf(details).getNextStartedActivity();
    }
}
