/*
 * Reacts to a rewarded ad shown before an episode's links load. Only the dismissal callback acts:
 * it starts loading the next ad on the outer adapter and then fetches the links of the stored
 * episode at the stored index. Every other callback, including the load and show failures, does
 * nothing, so links are fetched only after a dismissal.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener implements RewardedAd.Listener {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int index;

    public RewardedAdListener(LatestEpisodesAdapter.EpisodeViewHolder owner, LatestEpisodes episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        LatestEpisodesAdapter.EpisodeViewHolder owner = this.owner;
        // Reloading first means the next ad is already loading before the link fetch starts.
        owner.outer.rewardedAd.loadAd();
        // This runs whether or not onRewardedCompleted fired, since reward completion is not
        // checked.
        owner.fetchEpisodeLinks(this.episode, this.index);
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }
}
