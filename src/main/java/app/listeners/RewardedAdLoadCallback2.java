/*
 * Records the outcome of loading a Google rewarded ad on the owning holder's adapter. A loaded ad
 * is stored in googleRewardedAd, and a failed load sets it to null.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadCallback2 extends RewardedAdLoadCallback {

    public RewardedAdLoadCallback2(LatestEpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError e) {
        LatestEpisodesAdapter adapter = owner.adapter;
        // Clearing the field means no earlier ad stays stored after a failed load.
        adapter.googleRewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        LatestEpisodesAdapter.EpisodeViewHolder owner = this.owner;
        owner.adapter.googleRewardedAd = ad;
    }

    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

}
