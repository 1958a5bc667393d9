/*
 * Plays the server chosen in a dialog for a latest episode: it takes the link of the QualityItem
 * at position, hands it to the owning row's playEpisode, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.quality.QualityItem;

public final class ServerClickListener implements View.OnClickListener {
    public final StreamSourceCallback holder;
    public final LatestEpisodes episode;
    public final ArrayList list;
    public final int position;
    public final Dialog dialog;

    public ServerClickListener(int position, Dialog dialog, LatestEpisodes episodesObj, ArrayList list, StreamSourceCallback streamSourceCallback) {
        this.holder = streamSourceCallback;
        this.episode = episodesObj;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSourceCallback episodeViewHolder = this.holder;
        // position must index list, and each element must be a QualityItem.
        String link = ((QualityItem) list.get(position)).link;
        // The first argument is fixed at 0 for every server choice.
        episodeViewHolder.owner.playEpisode(0, episode, link);
        // Hidden only after playEpisode returns normally.
        dialog.hide();
    }
}
