/*
 * Image load target whose ready and failed callbacks both post an episode notification. A loaded
 * bitmap is stored in the shared holder and used, while a failed load falls back to a placeholder
 * decoded from resources. The media, titles, config, link and episodes given at construction go
 * unchanged to AppUtils.showEpisodeNotification either way.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.notifications.NotificationManager;

import od.ConfigStore;
import app.target.BitmapTarget;
import app.transition.ResourceTransition;

public final class NotificationBitmapTarget extends BitmapTarget {
    /**
     * Shared with the creator; slot 0 receives the loaded bitmap, so the array needs at least one
     * element.
     */
    public final Bitmap[] bitmapHolder;
    public final NotificationManager manager;
    public final Media media;
    public final String title;
    public final String subtitle;
    public final ConfigStore extraData;
    public final String link;
    public final LatestEpisodes episodes;

    public NotificationBitmapTarget(@NonNull Bitmap[] bitmapHolder, NotificationManager manager, Media media, String title, String subtitle,
                                    ConfigStore extraData, String link, LatestEpisodes episodes) {
        this.bitmapHolder = bitmapHolder;
        this.manager = manager;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.extraData = extraData;
        this.link = link;
        this.episodes = episodes;
    }

    /**
     * Empty: a cleared load posts nothing and leaves bitmapHolder as it is.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable ResourceTransition transition) {
        Bitmap bitmap = (Bitmap) resource;
        bitmapHolder[0] = bitmap;
        AppUtils.showEpisodeNotification(manager.getApplicationContext(),
                bitmapHolder[0], media,
                title,
                subtitle,
                extraData,
                link, episodes);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The fallback bitmap is decoded fresh on each failure and is not written to bitmapHolder.
        AppUtils.showEpisodeNotification(manager.getApplicationContext(),
                BitmapFactory.decodeResource(manager.getApplicationContext().getResources(), R.drawable.placehoder_episodes),
                media,
                title,
                subtitle,
                extraData,
                link, episodes);
    }
}
