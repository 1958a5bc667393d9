/*
 * Tracks the full-screen display of the series screen's Google rewarded ad. Dismissal clears the
 * activity's googleRewardedAd and immediately requests a new one. A failure to show only clears
 * the field, so no reload follows a failed show.
 */
package app.ads.seriedetails;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public FullScreenAdCallback(SerieDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        SerieDetailsActivity activity = this.activity;
        activity.googleRewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.googleRewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }
}
