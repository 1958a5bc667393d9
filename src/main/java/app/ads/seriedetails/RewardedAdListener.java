/*
 * Wortise rewarded ad listener that plays an episode once the ad is dismissed and reloads the
 * adapter's Wortise ad. Only dismissal acts. Load, failure, impression, show, click and completion
 * events are ignored, so playback follows dismissal whether or not the reward was completed.
 */
package app.ads.seriedetails;

import androidx.annotation.NonNull;

import app.model.show.Episode;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener implements RewardedAd.Listener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final boolean flag;
    public final Episode episode;
    public final int position;

    public RewardedAdListener(
            MediaListAdapter.MediaViewHolder holder,
            boolean flag,
            Episode episode,
            int position
    ) {
        this.holder = holder;
        this.flag = flag;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        MediaListAdapter.MediaViewHolder holder_ = holder;
        // The adapter's ad is asked to load again before playback starts, so the same ad object is
        // loading while the episode plays.
        holder_.adapter.wortiseAd.loadAd();
        Episode episode = this.episode;
        // When flag is true, playback goes through playAfterReward with the position. When it is
        // false, the adapter plays the episode alone.
        if (flag) {
            holder_.playAfterReward(episode, position);
        } else {
            MediaListAdapter.playEpisode(holder_.adapter, episode);
        }
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }
    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }
    @Override
    public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }
    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd,
            @NonNull AdError adError) {
    }
    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
    @Override
    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }
    @Override
    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }
}
