/*
 * Handles a click on the player option of a stream sheet for one episode. It reads the link of the
 * QualityItem at position and takes the episode's first StreamSource. It passes both, together
 * with index, to the holder's playEpisode, then hides the dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;

import java.util.ArrayList;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Selects the quality link, while index is passed through to playEpisode unchanged.
     */
    public final int position;
    public final QualitySelectionListener owner;
    public final Dialog dialog;
    public final Episode media;
    public final ArrayList items;

    public ExternalPlayerClickListener(QualitySelectionListener owner, Episode media, int index, ArrayList items, int position, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectionListener listener = this.owner;
        listener.getClass();
        String str = ((QualityItem) this.items.get(this.position)).link;
        Episode episode = this.media;
        StreamSource streamSource = (StreamSource) episode.getVideos().get(0);
        listener.holder.playEpisode(this.index, str, episode, streamSource);
        this.dialog.hide();
    }
}
