/*
 * Receives the result of loading quality options for a source and decides how playback starts. On
 * success with a list, the quality labels are shown in a cancelable picker whose choice is handled
 * by QualitySelectListener2. On success with a null list, it shows a toast. When success is false,
 * it starts playback directly with the first entry's link. onError only shows a toast.
 */
package app.ads.seriedetails;

import androidx.appcompat.app.AlertDialog;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import loader.AdDialogBuilder;
import timber.log.Timber;
import cast.CastSource;
import app.quality.QualityItem;
import app.ui.AppUtils;

import java.util.ArrayList;

public final class QualityCallback implements AdDialogBuilder.AdDialogAdapter {
    public final MediaQueueSubscriber owner;
    public final CastSource data;
    public final History history;
    public final Media media;

    public QualityCallback(MediaQueueSubscriber owner, CastSource data, History history, Media media) {
        this.owner = owner;
        this.data = data;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityItem> sources, boolean success) {
        int i = 0;
        MediaQueueSubscriber queue = this.owner;
        if (success) {
            if (sources != null) {
                // Labels are copied in list order, so picker index i maps back to sources.get(i)
                // in the choice listener.
                CharSequence[] labels = new CharSequence[sources.size()];
                while (i < sources.size()) {
                    labels[i] = ((QualityItem) sources.get(i)).label;
                    i++;
                }
                SerieDetailsActivity activity = queue.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(queue.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                History historyRef = this.history;
                Media mediaRef = this.media;
                CastSource dataRef = this.data;
                // The picker listener receives the same sources list, so the chosen index resolves
                // to a link.
                builder.setItems(labels, new QualitySelectListener2(this, dataRef, sources, historyRef, mediaRef));
                builder.show();
            } else {
                AppUtils.showToast(queue.activity, "NULL");
            }
        } else {
            // When success is false the picker is skipped and index 0 is played; this branch reads
            // sources, so it needs a non-empty list.
            SerieDetailsActivity activity = queue.activity;
            String link = ((QualityItem) sources.get(0)).link;
            Media mediaRef = this.media;
            SerieDetailsActivity.startPlaybackWithSource(activity, link, this.history, this.data, mediaRef);
            Object[] os = {((QualityItem) sources.get(0)).link};
            // The link is logged at debug level through Timber after playback is requested.
            Timber.d("URL IS :%s", os);
        }
    }

    @Override
    public final void onError() {
        // The toast uses the application context, not the activity.
        AppUtils.showToast(this.owner.activity.getApplicationContext(), "Error");
    }
}
