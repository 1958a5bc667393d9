/*
 * Listens to a Wortise rewarded ad for one history entry. Dismissing the ad saves the entry
 * through the stream list adapter and starts a new load of the fragment's Wortise rewarded ad.
 * Every other callback, including onRewardedCompleted, is empty.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.local.entity.History;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class WortiseRewardedListener
        implements RewardedAd.Listener {
    public final EpisodeFragment.StreamListAdapter handler;
    public final History history;

    public WortiseRewardedListener(EpisodeFragment.StreamListAdapter handler, History history) {
        this.handler = handler;
        this.history = history;
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // Dismissal alone triggers the save, so it does not depend on onRewardedCompleted having
        // been called.
        handler.saveHistory(history);
        // Loads the fragment-held ad again so it is ready for the next show.
        handler.fragment.wortiseRewardedAd.loadAd();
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
