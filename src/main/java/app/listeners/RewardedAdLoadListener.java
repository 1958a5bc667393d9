/*
 * Load callback for a Google Mobile Ads rewarded ad that stores the result on the controller. A
 * loaded ad replaces controller.rewardedAd and a failed load sets it to null, so a null field
 * means no ad is ready to show.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final EpisodeSourceController.EpisodeSourceHolder owner;

    public RewardedAdLoadListener(EpisodeSourceController.EpisodeSourceHolder owner) {
        this.owner = owner;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing on failure also drops any ad that was loaded earlier.
        this.owner.controller.rewardedAd = null;
        this.owner.controller.getClass();
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        RewardedAd rewardedAd2 = rewardedAd;
        this.owner.controller.getClass();
        this.owner.controller.rewardedAd = rewardedAd2;
    }
}
