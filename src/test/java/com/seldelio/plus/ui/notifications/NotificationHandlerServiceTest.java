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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A pushed message becomes a notification that opens its title. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerServiceTest {

    private Notification push(Bundle data) throws Exception {
        StubServer.shared();
        // The app's component injects the service's client as it is created.
        NotificationHandlerService service = Robolectric.buildService(NotificationHandlerService.class).create().get();

        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void pushedMovieShowsANotificationOpeningTheMovie() throws Exception {
        Bundle data = new Bundle();
        data.putString("title", "Iron Harbor");
        data.putString("message", "Now streaming");
        data.putString("type", "movie");
        data.putString("id", "1");

        Notification notification = push(data);

        assertEquals("Iron Harbor", shadowOf(notification).getContentTitle().toString());
        assertEquals("Now streaming", shadowOf(notification).getContentText().toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.seldelio.plus.ui.moviedetails.MovieDetailsActivity", open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));
    }

    @Test
    public void pushedEpisodeIsLookedUpAndOpensItsShow() throws Exception {
        Bundle data = new Bundle();
        data.putString("title", "New episode");
        data.putString("type", "serie");
        data.putString("tmdb", "101");

        Notification notification = push(data);

        assertEquals("Harbor Lights S1E1", shadowOf(notification).getContentText().toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.seldelio.plus.ui.seriedetails.SerieDetailsActivity", open.getComponent().getClassName());
        assertEquals("1", ((Media) open.getParcelableExtra("movie")).getId());
    }
}
