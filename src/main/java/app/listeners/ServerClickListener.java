package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import qualities.QualityOption;

/**
 * Plays the chosen server of a latest episode through the holder, then hides the dialog.
 */
public final class ServerClickListener implements View.OnClickListener {
    public final EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final ArrayList list;
    public final int position;
    public final Dialog dialog;

    public ServerClickListener(int position, Dialog dialog, LatestEpisodes episodesObj, ArrayList list, EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
        this.episode = episodesObj;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeViewHolder episodeViewHolder = this.holder;
        // position must index list, and each element must be a QualityOption.
        String link = ((QualityOption) list.get(position)).link;
        episodeViewHolder.holder.playEpisode(0, episode, link);
        // hide() keeps the dialog attached, unlike dismiss().
        dialog.hide();
    }
}
