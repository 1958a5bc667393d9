/*
 * Starts playback of a chosen stream for a Media from a quality option, then hides the sheet. The
 * position picks the QualityItem whose link and label go to EpisodeCallbacks.startPlayback,
 * together with the quality value fixed when the listener was built.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityItem;
import app.playback.EpisodeFragment;

public final class QualitySelectClickListener implements View.OnClickListener {
    public final MediaPresenter holder;
    /**
     * Passed through unchanged as the last startPlayback argument.
     */
    public final int quality;
    public final Dialog dialog;
    public final int position;
    public final ArrayList sources;
    /**
     * Media whose playback starts; handed to startPlayback together with the presenter's episode
     * holder.
     */
    public final Media media;

    public QualitySelectClickListener(int position, int quality, Dialog dialog, Media media, ArrayList sources, MediaPresenter holder) {
        this.holder = holder;
        this.media = media;
        this.sources = sources;
        this.position = position;
        this.quality = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaPresenter presenter = this.holder;
        EpisodeFragment.EpisodeCallbacks.startPlayback(presenter.episodeHolder, this.media, ((QualityItem) this.sources.get(this.position)).link, ((QualityItem) this.sources.get(this.position)).label, this.quality);
        this.dialog.hide();
    }
}
