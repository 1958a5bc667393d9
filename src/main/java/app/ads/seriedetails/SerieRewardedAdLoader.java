/*
 * Receives the result of loading a Google rewarded ad for the series screen and stores it on the
 * activity. A successful load sets googleRewardedAd to the new ad. A failed load sets it to null,
 * so the activity holds an ad only after a load succeeds.
 */
package app.ads.seriedetails;

import androidx.annotation.NonNull;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class SerieRewardedAdLoader extends RewardedAdLoadCallback {
    public final SerieDetailsActivity activity;

    public SerieRewardedAdLoader(SerieDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        SerieDetailsActivity activity = this.activity;
        activity.googleRewardedAd = null;
        activity.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        SerieDetailsActivity activity = this.activity;
        activity.getClass();
        activity.googleRewardedAd = ad;
    }
}
