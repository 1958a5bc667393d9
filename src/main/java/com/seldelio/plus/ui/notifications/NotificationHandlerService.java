package com.seldelio.plus.ui.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import app.data.dao.NotificationDao;
import app.data.model.LoadRequest;
import app.model.show.Episode;
import app.network3.ApiService;
import cast.CastSource;
import od.ConfigStore;
import timber.log.Timber;

/**
 * Shows the app's pushed messages as notifications that open their title. A message's data gives
 * "title", "message", the title's "type" (movie, serie, anime) and "id"; a new episode comes with
 * its episode id under "tmdb" and is looked up on the server (series|animes/showEpisodeNotif).
 * Started with a "tmdb" extra (LocalNotificationReceiver), it shows that episode the same way.
 */
public class NotificationHandlerService extends FirebaseMessagingService {
    /** Channel of the pushed notifications. */
    public static final String CHANNEL_ID = "notifications";

    @Inject
    public ApiService apiService;

    @Inject
    public NotificationDao notificationDao;

    /** The app's component sets apiService (NotificationHandlerServiceInjector) as the service starts. */
    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String text = data.get("message");
        if (message.getNotification() != null) {
            if (title == null) title = message.getNotification().getTitle();
            if (text == null) text = message.getNotification().getBody();
        }
        String type = data.get("type");
        String episodeId = data.get("tmdb");
        if (episodeId != null && !"movie".equals(type)) {
            showEpisode(type, episodeId, title);
        } else {
            show(title, text, type, data.get("id"), data.get("id"));
        }
    }

    /** Started by LocalNotificationReceiver with the episode id under "tmdb". */
    @Override
    public void handleIntent(Intent intent) {
        String episodeId = intent.getStringExtra("tmdb");
        if (intent.getAction() == null && episodeId != null) {
            showEpisode(intent.getStringExtra("type"), episodeId, intent.getStringExtra("title"));
        } else {
            super.handleIntent(intent);
        }
    }

    /**
     * Looks the episode up (this runs off the main thread) and shows its name; the notification
     * opens its show. An episode the server doesn't know shows nothing.
     */
    void showEpisode(String type, String episodeId, String title) {
        // The settings as AppModule.providePreferences keeps them, in the "Preferences" file.
        ConfigStore settings = new ConfigStore();
        settings.prefs = getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        String code = settings.loadConfig().publicText;
        try {
            CastSource result = "anime".equals(type)
                    ? apiService.getAnimeEpisodeNotif(episodeId, code).blockingFirst()
                    : apiService.getSeriesEpisodeNotif(episodeId, code).blockingFirst();
            List<Episode> episodes = result.getEpisodes();
            if (episodes == null || episodes.isEmpty()) {
                return;
            }
            Episode episode = episodes.get(0);
            show(title != null ? title : episode.getName(), episode.getName(),
                    "anime".equals(type) ? "anime" : "serie", String.valueOf(episode.getId()), episodeId);
        } catch (RuntimeException e) {
            Timber.e(e, "Episode %s for the notification", episodeId);
        }
    }

    /**
     * The details screen of the title, which reads the title under "movie". The details screens
     * are named, not linked.
     */
    public static Intent detailsIntent(Context context, String type, String id) {
        Intent intent = new Intent();
        if ("serie".equals(type)) {
            intent.setClassName(context, "com.seldelio.plus.ui.seriedetails.SerieDetailsActivity");
        } else if ("anime".equals(type)) {
            intent.setClassName(context, "com.seldelio.plus.ui.animes.AnimeDetailsActivity");
        } else {
            intent.setClassName(context, "com.seldelio.plus.ui.moviedetails.MovieDetailsActivity");
        }
        Media media = new Media();
        media.setId(id);
        intent.putExtra("movie", media);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Shows the notification that opens the title id of that type, and keeps it in the
     * notifications table for the home's bell; imdb is what it announces (the title, or the
     * episode), which LocalNotificationReceiver looks up so as not to announce it twice.
     */
    void show(String title, String text, String type, String id, String imdb) {
        Intent open = detailsIntent(this, type, id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager manager = getSystemService(android.app.NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notifications), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pending = PendingIntent.getActivity(this, notificationId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_download)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pending);
        try {
            NotificationManagerCompat.from(this).notify(notificationId, builder.build());
        } catch (SecurityException e) {
            // Notifications not allowed on this device: nothing shows.
            Timber.w(e, "Notification not shown");
        }
        LoadRequest kept = new LoadRequest();
        kept.notificationId = notificationId;
        kept.title = title;
        kept.overview = text;
        kept.timestamp = new Date();
        kept.type = type;
        kept.link = id;
        kept.imdb = imdb;
        notificationDao.insert(kept);
    }
}
