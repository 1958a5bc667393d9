/*
 * Plays a latest episode when the bound view is clicked. The episode's link and the episode go to
 * AppUtils.playLatestEpisode with the activity of the holder's outer adapter, and the dialog is
 * then hidden.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

public final class EpisodePlayClickListener2 implements View.OnClickListener {

    public EpisodePlayClickListener2(
            LatestEpisodesAdapter.EpisodeViewHolder owner,
            LatestEpisodes episode,
            Dialog dialog
    ) {
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The link comes from the episode itself, not from a list of qualities.
        AppUtils.playLatestEpisode(
                owner.outer.activity,
                episode.getLink(),
                episode
        );
        dialog.hide();
    }

    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

}
