/*
 * Takes the quality list loaded for an episode and either lets the user pick one from a dialog or,
 * when no dialog is wanted, starts playback at once with the first entry's link. The
 * MediaQueueSubscriber host supplies the activity, watch history and media. The CastSource goes
 * either to playback or to the dialog's PlayerChoiceListener.
 */
package app.ads.seriedetails;

import androidx.appcompat.app.AlertDialog;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import cast.CastSource;
import loader.AdDialogBuilder;
import app.quality.QualityItem;
import app.ui.AppUtils;

public final class PlayerSelector extends QualitySelectionListener2 {
    public final MediaQueueSubscriber host;
    public final CastSource listener;

    public PlayerSelector(MediaQueueSubscriber host, CastSource listener) {
        super(host, listener);
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean showDialog) {
        MediaQueueSubscriber queue = host;
        if (showDialog) {
            // When a dialog is requested and the list is null, only a "NULL" toast appears and
            // nothing plays.
            if (qualities == null) {
                AppUtils.showToast(queue.activity.getApplicationContext(), "NULL");
            } else {
                // Rows show each quality's label in list order, so a row index matches the same
                // index in qualities.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).label;
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(queue.activity, R.style.MyAlertDialogTheme);
                dialog.setTitle(queue.activity.getString(R.string.select_qualities));
                dialog.setCancelable(true);
                dialog.setItems(items,
                        new PlayerChoiceListener(this, listener, qualities, queue.history, queue.media));
                dialog.show();
            }
        } else {
            // Without a dialog, the first quality is used as the source.
            SerieDetailsActivity.startPlaybackWithSource(
                    queue.activity,
                    qualities.get(0).link,
                    queue.history,
                    listener,
                    queue.media
            );
        }
    }

    @Override
    public void onError() {
        // A load failure only shows a toast and nothing is retried.
        AppUtils.showToast(host.activity.getApplicationContext(), "Error");
    }
}
