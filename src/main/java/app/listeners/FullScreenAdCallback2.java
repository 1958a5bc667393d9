/*
 * Full-screen ad callback that clears the controller's stored rewarded ad once that ad has been
 * used or has failed to show.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback2 extends FullScreenContentCallback {
    public final EpisodeSourceController.EpisodeSourceHolder owner;

    public FullScreenAdCallback2(EpisodeSourceController.EpisodeSourceHolder owner) {
        this.owner = owner;
    }

    /**
     * Dismissal is the only path that calls continueAfterAd, and the reference is cleared before
     * it, so the resumed flow finds no stored ad.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        this.owner.controller.rewardedAd = null;
        this.owner.continueAfterAd();
    }

    /**
     * A failure to show clears the ad but does not call continueAfterAd.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.controller.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
