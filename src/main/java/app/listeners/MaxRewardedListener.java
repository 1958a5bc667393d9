/*
 * AppLovin MAX rewarded-ad listener that resumes an episode action once the video finishes.
 * onRewardedVideoCompleted calls continueWithEpisode on the download manager with the episode
 * captured at construction. Every other callback is empty, so a load failure, a display failure or
 * a video that never completes does not continue the action from here.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final LatestEpisodes episode;
    public final SeriesDetailsFragment.EpisodeDownloadManager holder;

    public MaxRewardedListener(SeriesDetailsFragment.EpisodeDownloadManager holder, LatestEpisodes latestEpisodes) {
        this.holder = holder;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    /**
     * Continuation is tied to video completion, not to onUserRewarded, which is left empty.
     */
    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        this.holder.continueWithEpisode(this.episode);
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {
    }
}
