/*
 * Handles the choice of a video source for a movie. It first sets the global header and user agent
 * from the chosen source, then routes by the source's flags. Embedded sources open in
 * EmbedActivity, resolvable ones go through the activity's stream loader to StreamChooser, and
 * plain links go straight to casting, the source dialog or playback.
 */
package moviedetailsui;

import android.content.DialogInterface;
import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import app.ui.Constants;
import loader.AdDialogBuilder;
import sources.MediaSource;

public final class StreamPickListener
implements DialogInterface.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public StreamPickListener(MovieDetailsActivity movieDetailsActivity, Media media) {
        this.activity = movieDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = MovieDetailsActivity.DEFAULT_INDEX;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Media media = this.media;
        // Header and user agent are global and are overwritten only by non-empty values; an
        // earlier source's values are cleared otherwise.
        if (((MediaSource)media.getVideos().get(which)).getHeader() != null && !((MediaSource)media.getVideos().get(which)).getHeader().isEmpty()) {
            Constants.header = ((MediaSource)media.getVideos().get(which)).getHeader();
        } else {
            Constants.header = null;
        }
        if (((MediaSource)media.getVideos().get(which)).getUserAgent() != null && !((MediaSource)media.getVideos().get(which)).getUserAgent().isEmpty()) {
            Constants.userAgent = ((MediaSource)media.getVideos().get(which)).getUserAgent();
        } else {
            Constants.userAgent = null;
        }
        // The embed flag is checked before the resolvable flag, so a source with both set to 1
        // opens as an embed.
        if (((MediaSource)media.getVideos().get(which)).getEmbed() == 1) {
            String link = ((MediaSource)media.getVideos().get(which)).getLink();
            Intent intent = new Intent(movieDetailsActivity, EmbedActivity.class);
            intent.putExtra("link", link);
            movieDetailsActivity.startActivity(intent);
        } else if (((MediaSource)media.getVideos().get(which)).getResolvable() == 1) {
            MediaSource mediaSource = (MediaSource)media.getVideos().get(which);
            AdDialogBuilder builder = movieDetailsActivity.streamPlayer;
            // The listener must be set before load so that the loader's result reaches a
            // StreamChooser holding this media and source index. A later tap replaces it.
            builder.listener = new StreamChooser(movieDetailsActivity, media, which, mediaSource);
            builder.load(mediaSource.getLink());
        } else {
            Session session = movieDetailsActivity.castSession;
            // A connected cast session takes the raw link first. Otherwise the config flag picks
            // the source dialog (1) or direct playback.
            if (session != null && session.isConnected()) {
                movieDetailsActivity.startStreamCasting(media, ((MediaSource)media.getVideos().get(which)).getLink());
            } else if (movieDetailsActivity.appConfig.loadConfig().getStreamSourceDialog() == 1) {
                movieDetailsActivity.showStreamSourceDialog(media, ((MediaSource)media.getVideos().get(which)).getLink(), (MediaSource)media.getVideos().get(which));
            } else {
                movieDetailsActivity.startStreamFromDialog(media, ((MediaSource)media.getVideos().get(which)).getLink(), (MediaSource)media.getVideos().get(which));
            }
        }
    }
}
