package app.ads.seriedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the used interstitial so it is not shown again.
 */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final CommentsController.AdRewardHandler helper;

    public InterstitialDismissCallback(CommentsController.AdRewardHandler helper) {
        this.helper = helper;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        helper.controller.interstitialAd = null;

        // Reloads only after a dismissal. A failure to show clears the ad without requesting
        // another.
        helper.controller.loadInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        super.onAdFailedToShowFullScreenContent(adError);
        helper.controller.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
    }
}
