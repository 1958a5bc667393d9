package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.ui.AppUtils;

/**
 * The latest-episodes list as its Audience Network and rewarded-video handlers name it
 * (InterstitialAdHandler, RewardedVideoHandler): once the ad is done, a series episode goes
 * through the latest-episodes row's link lookup (series/episodeshow), any other type plays the
 * episode's own link.
 */
public class EpisodeAdsAdapter {
    // The built latest-episodes list whose rows look the episode's links up
    public final LatestEpisodesAdapter adapter;

    public EpisodeAdsAdapter(LatestEpisodesAdapter adapter) {
        this.adapter = adapter;
    }

    public final class EpisodeAdCallback {
        public final EpisodeAdsAdapter outer = EpisodeAdsAdapter.this;
        // The latest-episodes row the ad was shown for
        public final LatestEpisodesAdapter.EpisodeViewHolder row;

        public EpisodeAdCallback(LatestEpisodesAdapter.EpisodeViewHolder row) {
            this.row = row;
        }

        public final void onSeriesAdDone(LatestEpisodes episode, int position) {
            row.fetchEpisodeLinks(episode, position);
        }

        public final void onMovieAdDone(LatestEpisodes episode) {
            AppUtils.playLatestEpisode(outer.adapter.activity, episode.getLink(), episode);
        }
    }
}
