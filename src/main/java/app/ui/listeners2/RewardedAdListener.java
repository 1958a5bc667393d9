/*
 * Reacts to a Wortise rewarded ad, and only dismissal does anything. On dismissal it starts
 * loading the next ad into the fragment's shared Wortise instance. It then either plays the
 * episode at the stored position or hands the episode to resumeAfterAd, depending on the flag
 * given at construction.
 */
package app.ui.listeners2;

import androidx.annotation.NonNull;

import app.model.show.Episode;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener implements RewardedAd.Listener {
    public final MovieDetailsFragment.SectionHolder owner;
    /**
     * True means play the episode at position through the holder; false means resume through the
     * fragment without a position.
     */
    public final boolean reloadAfter;
    public final Episode mediaItem;
    public final int position;

    public RewardedAdListener(MovieDetailsFragment.SectionHolder owner, boolean reloadAfter, Episode mediaItem, int position) {
        this.owner = owner;
        this.reloadAfter = reloadAfter;
        this.mediaItem = mediaItem;
        this.position = position;
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        MovieDetailsFragment adType = owner.fragment;
        // Reloads on every dismissal, whether or not a reward was earned, before continuing with
        // the episode.
        adType.wortiseAd.loadAd();
        Episode item2 = mediaItem;

        // For example, reloadAfter = true with position 4 calls playEpisode(item, 4).
        if (reloadAfter) {
            owner.playEpisode(item2, position);
        } else {
            MovieDetailsFragment.resumeAfterAd(adType,item2);
        }
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError cause) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError cause) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
