/*
 * Tests that a data message given to the notification service posts exactly one notification whose
 * title, text and tap intent come from the message, and that the home's bell reflects a handled
 * push. Each test calls push once; the count check inside it relies on that single call.
 */
package com.seldelio.plus.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import app.home.HomeFragment2;
import app.home.HomeScreenTest;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A pushed message becomes a notification that opens its title. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerServiceTest {

    private Notification push(Bundle data) throws Exception {
        // The shared server is set up before the service is built, since the service's client is
        // injected at creation.
        StubServer.shared();
        // The app's component injects the service's client as it is created.
        NotificationHandlerService service = Robolectric.buildService(NotificationHandlerService.class).create().get();

        // The bundle is the message's data, so each test's keys reach the service's handler
        // directly.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Requiring exactly one notification catches a message that posts nothing or posts twice,
        // and makes get(0) the pushed one.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void pushedMovieShowsANotificationOpeningTheMovie() throws Exception {
        Bundle data = new Bundle();
        data.putString("title", "Iron Harbor");
        data.putString("message", "Now streaming");
        data.putString("type", "movie");
        // The type "movie" with an id picks the movie details screen; the same id, 1, is expected
        // back as the Media id in the intent.
        data.putString("id", "1");

        Notification notification = push(data);

        assertEquals("Iron Harbor", shadowOf(notification).getContentTitle().toString());
        assertEquals("Now streaming", shadowOf(notification).getContentText().toString());
        // getSavedIntent reads the intent held by the PendingIntent, so its target is checked
        // without starting it.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.seldelio.plus.ui.moviedetails.MovieDetailsActivity", open.getComponent().getClassName());
        assertEquals("1", ((Media) open.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aHandledPushShowsTheHomesBellWhoseListOpensItAndALongPressClearsIt() throws Exception {
        // The server's notifications setting on, as the splash stores it.
        LoginActivityTest.storeServerSettings("notifications", 1);
        HomeFragment2 home = HomeScreenTest.openHome();
        View bell = home.binding.toolbarLayout.notificationsButton;
        // Before any push the bell must end up hidden; asserting GONE rules out INVISIBLE.
        MainScreen.idleUntil(() -> bell.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, bell.getVisibility());
        Bundle data = new Bundle();
        data.putString("title", "Iron Harbor");
        data.putString("message", "Now streaming");
        data.putString("type", "movie");
        data.putString("id", "1");
        push(data);

        // The bell only turns visible after the handled push reaches the home, which happens
        // asynchronously, so the test polls.
        MainScreen.idleUntil(() -> bell.getVisibility() == View.VISIBLE);
        bell.performClick();
        MainScreen.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Iron Harbor", list.getAdapter().getItem(0));
        // Tapping row 0, the pushed title, starts movie details from the home's activity with the
        // same Media id 1.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent open = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", ((Media) open.getParcelableExtra("movie")).getId());

        // A long press clears the held notifications, so the bell goes back to GONE.
        bell.performLongClick();
        MainScreen.idleUntil(() -> bell.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, bell.getVisibility());
    }

    @Test
    public void pushedEpisodeIsLookedUpAndOpensItsShow() throws Exception {
        Bundle data = new Bundle();
        data.putString("title", "New episode");
        data.putString("type", "serie");
        // No message or id is sent, only tmdb 101; the text "Harbor Lights S1E1" and id 1 must
        // come from a lookup of that number.
        data.putString("tmdb", "101");

        Notification notification = push(data);

        assertEquals("Harbor Lights S1E1", shadowOf(notification).getContentText().toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.seldelio.plus.ui.seriedetails.SerieDetailsActivity", open.getComponent().getClassName());
        // The show's Media travels under the same "movie" extra key as a movie's.
        assertEquals("1", ((Media) open.getParcelableExtra("movie")).getId());
    }
}
