package com.appodeal.ads.services.adjust;

import app.listeners.LatestEpisodesAdapter;
import io.reactivex.functions.Action;

/**
 * App code that R8 merged into this package: saves the history row a latest-episodes row has just
 * built for the episode it started (LatestEpisodesAdapter.EpisodeViewHolder.playEpisode).
 */
public final class e_2 implements Action {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;

    public e_2(LatestEpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        LatestEpisodesAdapter adapter = holder.adapter;
        adapter.episodeRepository.saveHistory(adapter.history);
    }
}
