package app.listeners;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;

/**
 * A tap on a row of the latest episodes (kind 1): the episode's screen opens with the episode
 * under "movie".
 */
public final class EpisodeItemClickListener implements View.OnClickListener {
    public final int kind;
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;

    public EpisodeItemClickListener(int kind, LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter adapter = holder.adapter;
        Intent intent = new Intent(adapter.activity, EpisodeDetailsActivity.class);
        intent.putExtra("movie", episode);
        adapter.activity.startActivity(intent);
    }
}
