/*
 * Stores the result of loading a Google Mobile Ads rewarded ad on the fragment. A loaded ad
 * replaces fragment.rewardedAd, and a failed load sets the field to null.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final EpisodeFragment.StreamListAdapter handler;
    public RewardedAdLoadListener(EpisodeFragment.StreamListAdapter playerActionHandler) {
        this.handler = playerActionHandler;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        RewardedAd rewardedAd2 = (RewardedAd) rewardedAd;
        // Overwrites any ad stored earlier with the newly loaded one.
        this.handler.fragment.rewardedAd = rewardedAd2;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // A failure also drops any earlier ad, so the field is null after any failed load.
        this.handler.fragment.rewardedAd = null;
    }
}
