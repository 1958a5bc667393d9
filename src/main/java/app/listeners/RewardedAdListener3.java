/*
 * Wortise rewarded-ad listener that continues an episode action when the ad is dismissed. Only
 * onRewardedDismissed does anything, so after a load or show failure continueWithEpisode is never
 * called from here.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener3 implements RewardedAd.Listener {
    public final LatestEpisodes episode;
    public final SeriesDetailsFragment.EpisodeDownloadManager holder;

    public RewardedAdListener3(SeriesDetailsFragment.EpisodeDownloadManager holder, LatestEpisodes latestEpisodes) {
        this.holder = holder;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // loadAd starts loading the next ad on the fragment's shared instance before the episode
        // continues, which requires fragment.rewardedAd to be non-null. Continuation happens on
        // dismissal whether or not onRewardedCompleted fired.
        RewardedAd rewardedAd2 = this.holder.fragment.rewardedAd;
        rewardedAd2.loadAd();
        this.holder.continueWithEpisode(this.episode);
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
