package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

/**
 * Resumes playback through the callbacks object after a rewarded video finishes, choosing the
 * series or movie path from the type captured at construction. All other ad events are ignored, so
 * a closed, failed or expired video resumes nothing.
 */
public final class RewardedVideoHandler implements RewardedVideoCallbacks {
    public final EpisodeAdsAdapter.EpisodeAdCallback callbacks;
    public final LatestEpisodes episode;
    public final int index;
    public final String type;

    public RewardedVideoHandler(EpisodeAdsAdapter.EpisodeAdCallback callbacks, String type, LatestEpisodes episode, int index) {
        this.callbacks = callbacks;
        this.type = type;
        this.episode = episode;
        this.index = index;
    }

    public final void onRewardedVideoClicked() {
    }

    public final void onRewardedVideoClosed(boolean z) {
    }

    public final void onRewardedVideoExpired() {
    }

    public final void onRewardedVideoFailedToLoad() {
    }

    public final void onRewardedVideoFinished(double d, String str) {
        // The reward amount and currency are not read; only "serie" routes to the series callback
        // with its index.
        if (this.type.equals("serie")) {
            this.callbacks.onSeriesAdDone(this.episode, this.index);
        } else {
            this.callbacks.onMovieAdDone(this.episode);
        }
    }

    public final void onRewardedVideoLoaded(boolean z) {
    }

    public final void onRewardedVideoShowFailed() {
    }

    public final void onRewardedVideoShown() {
    }
}
