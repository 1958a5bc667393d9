/*
 * Opens a media item from the SerieDetailsActivity screen. It passes the activity, the media and
 * the activity's config store to AppUtils.openMedia with the fixed type tag "serie".
 */
package app.ads.seriedetails;

import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import od.ConfigStore;
import app.ui.AppUtils;

public final class MediaActionClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public MediaActionClickListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        SerieDetailsActivity activity = this.activity;
        ConfigStore settingsProvider = activity.settingsProvider;
        // The config store is read at click time, so it is the activity's current provider.
        AppUtils.openMedia(activity, media, settingsProvider, "serie");
    }
}
