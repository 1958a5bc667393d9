/*
 * Click listener for an episode row that forwards the episode and position captured at
 * construction to the view holder's onEpisodeClicked, so that holder decides what the click does.
 */
package app.ui.listeners2;

import android.view.View;

import app.model.show.Episode;

public final class StreamClickListener implements View.OnClickListener {

    public final Episode item;
    public final EpisodeListFragment.EpisodeViewHolder owner;
    public final int position;

    public StreamClickListener(EpisodeListFragment.EpisodeViewHolder episodeViewHolder, Episode episode, int i) {
        this.owner = episodeViewHolder;
        this.item = episode;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onEpisodeClicked(this.item, this.position);
    }
}
