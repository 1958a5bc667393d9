/*
 * Reacts to interstitial ad events on the EpisodeDetailsActivity screen. It clears the activity's
 * held ad after that ad is dismissed or fails to show, so a used ad is not kept around.
 */
package app.ads.seriedetails;

import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class EpisodeAdCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeAdCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeDetailsActivity activity = this.activity;
        // The reference is cleared before a new ad is loaded, so the next show uses the fresh ad.
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // After a failed show the reference is cleared, but no reload is started here.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
