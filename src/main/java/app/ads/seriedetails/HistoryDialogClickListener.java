/*
 * Resumes playback from a stored history entry when its dialog button is tapped. The history,
 * source data and media go to SerieDetailsActivity.startPlayback with the subscriber's activity as
 * context, and then the dialog is hidden.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import cast.CastSource;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

public final class HistoryDialogClickListener implements View.OnClickListener {
    public final MediaQueueSubscriber owner;
    public final History history;
    public final CastSource item;
    public final Media media;
    public final Dialog dialog;

    public HistoryDialogClickListener(MediaQueueSubscriber owner, History history, CastSource item, Media media, Dialog dialog) {
        this.owner = owner;
        this.history = history;
        this.item = item;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // All four values were captured at construction, so the tap acts on the state from when
        // the dialog was built.
        SerieDetailsActivity.startPlayback(owner.activity, history, item, media);
        dialog.hide();
    }
}
