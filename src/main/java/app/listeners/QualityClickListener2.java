/*
 * Opens one quality of a media item's stream when its option is clicked, then hides the dialog.
 * The link comes from qualities at qualityIndex. The episode is the first episode of the media's
 * first section, and trackIndex picks its video source. All of these go to
 * EpisodeCallbacks.openMediaSource through the captured holder's callbacks.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;
import com.seldelio.plus.data.local.entity.Media;
import vb.MediaSection;

import java.util.ArrayList;

public final class QualityClickListener2 implements View.OnClickListener {
    public final EpisodeFragment.EpisodeCallbacks.CapturedHolder parent;
    public final ArrayList qualities;
    public final int qualityIndex;
    public final Media media;
    public final int trackIndex;
    public final Dialog dialog;

    public QualityClickListener2(EpisodeFragment.EpisodeCallbacks.CapturedHolder parent, ArrayList qualities, int qualityIndex, Media media, int trackIndex, Dialog dialog) {
        this.parent = parent;
        this.qualities = qualities;
        this.qualityIndex = qualityIndex;
        this.media = media;
        this.trackIndex = trackIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeFragment.EpisodeCallbacks.openMediaSource(this.parent.callbacks,
                ((QualityItem) qualities.get(qualityIndex)).link,
                (Episode) ((MediaSection) media.getSections().get(0)).getEpisodes().get(0),
                media,
                (StreamSource) ((Episode) ((MediaSection) media.getSections().get(0)).getEpisodes().get(0)).getVideos().get(trackIndex));
        this.dialog.hide();
    }
}
