/*
 * Handles a tap in the quality list built by StreamChooser and turns the chosen entry's link into
 * playback on the movie details screen.
 */
package moviedetailsui;

import android.content.DialogInterface;

import app.quality.QualityItem;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.cast.framework.Session;
import sources.MediaSource;

import java.util.ArrayList;

public final class QualityPickListener
implements DialogInterface.OnClickListener {
    public final StreamChooser chooser;
    public final Media media;
    public final ArrayList qualities;
    public final int sourceIndex;
    public final MediaSource source;

    public QualityPickListener(StreamChooser streamChooser, Media media, ArrayList qualities, int sourceIndex, MediaSource mediaSource) {
        this.chooser = streamChooser;
        this.media = media;
        this.qualities = qualities;
        this.sourceIndex = sourceIndex;
        this.source = mediaSource;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MovieDetailsActivity movieDetailsActivity = this.chooser.activity;
        Session session = movieDetailsActivity.castSession;
        Media media = this.media;
        ArrayList qualities = this.qualities;
        // An active, connected cast session takes priority and receives the link. Otherwise the
        // config's stream source dialog flag decides.
        if (session != null && session.isConnected()) {
            movieDetailsActivity.startStreamCasting(media, ((QualityItem) qualities.get(which)).link);
        } else if (movieDetailsActivity.appConfig.loadConfig().getStreamSourceDialog() == 1) {
            // With the flag at 1, the source is looked up again from media.getVideos() at
            // sourceIndex rather than taken from the stored source.
            movieDetailsActivity.showStreamSourceDialog(media, ((QualityItem) qualities.get(which)).link, (MediaSource) media.getVideos().get(this.sourceIndex));
        } else {
            // Any other flag value starts playback at once, with the source captured when the list
            // was shown.
            movieDetailsActivity.startStreamFromDialog(media, ((QualityItem) qualities.get(which)).link, this.source);
        }
    }
}
