/*
 * Tracks a shown rewarded ad on the owner's adapter. After the ad is dismissed, the stored ad is
 * cleared and the holder requests another. If the ad fails to show, the reference is only cleared.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedInterstitialCallback extends FullScreenContentCallback {

    public RewardedInterstitialCallback(LatestEpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        LatestEpisodesAdapter.EpisodeViewHolder owner = this.owner;
        // The used ad is cleared before loadRewardedAd requests a new one.
        owner.outer.googleRewardedAd = null;
        owner.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError e) {
        super.onAdFailedToShowFullScreenContent(e);
        // No reload is requested on a show failure, unlike after a dismissal.
        owner.outer.googleRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

}
