/*
 * Receives the quality list for one resolvable movie source and turns it into playback. With
 * several qualities it shows a picker whose taps go to QualityPickListener. With one, it plays the
 * first entry directly, using the same cast, source-dialog or direct-start choice as the picker.
 * Loading failures only show a toast.
 */
package moviedetailsui;

import app.ui.AppUtils;

import androidx.appcompat.app.AlertDialog;

import app.quality.QualityItem;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.cast.framework.Session;
import loader.AdDialogBuilder;
import sources.MediaSource;

import java.util.ArrayList;

public final class StreamChooser
implements AdDialogBuilder.AdDialogAdapter {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final int sourceIndex;
    public final MediaSource source;

    public StreamChooser(MovieDetailsActivity movieDetailsActivity, Media media, int sourceIndex, MediaSource mediaSource) {
        this.activity = movieDetailsActivity;
        this.media = media;
        this.sourceIndex = sourceIndex;
        this.source = mediaSource;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean multiple) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        if (multiple) {
            if (qualities != null && !qualities.isEmpty()) {
                // Labels are copied in list order, so a picked row index maps straight back to
                // qualities.
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); ++i) {
                    labels[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(movieDetailsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(movieDetailsActivity.getString(R.string.select_qualities));
                // The picker is cancelable, so dismissing it without choosing starts nothing.
                builder.setCancelable(true);
                int sourceIndex = this.sourceIndex;
                MediaSource mediaSource = this.source;
                Media media = this.media;
                builder.setItems(labels, new QualityPickListener(this, media, qualities, sourceIndex, mediaSource));
                builder.show();
            } else {
                // A null or empty list under the multiple flag shows a "NULL" toast instead of a
                // picker.
                AppUtils.showToast(movieDetailsActivity.getApplicationContext(), "NULL");
            }
        } else {
            Session session = movieDetailsActivity.castSession;
            Media media = this.media;
            if (session != null && session.isConnected()) {
                // This path needs at least one entry, since it reads qualities.get(0).
                movieDetailsActivity.startStreamCasting(media, qualities.get(0).link);
            } else if (movieDetailsActivity.appConfig.loadConfig().getStreamSourceDialog() == 1) {
                // With the dialog flag at 1, the source passed on is read again from
                // media.getVideos() at sourceIndex.
                movieDetailsActivity.showStreamSourceDialog(media, qualities.get(0).link, (MediaSource) media.getVideos().get(this.sourceIndex));
            } else {
                movieDetailsActivity.startStreamFromDialog(media, qualities.get(0).link, this.source);
            }
        }
    }

    @Override
    public final void onError() {
        AppUtils.showToast(this.activity.getApplicationContext(), "Error");
    }
}
