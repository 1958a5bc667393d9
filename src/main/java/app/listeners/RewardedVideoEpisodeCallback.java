/*
 * Appodeal rewarded-video callback that asks the episode row to fetch links for its stored episode
 * and index when a video finishes; all other events are ignored.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

public final class RewardedVideoEpisodeCallback
        implements RewardedVideoCallbacks {
    public final LatestEpisodes episode;
    public final int index;
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

    public RewardedVideoEpisodeCallback(LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes episodes, int n) {
        this.owner = episodeViewHolder;
        this.episode = episodes;
        this.index = n;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    /**
     * A failed load fetches nothing.
     */
    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are unused.
        this.owner.fetchEpisodeLinks(episode, index);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
