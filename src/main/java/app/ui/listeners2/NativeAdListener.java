/*
 * Places each newly loaded native ad in the anime details screen's ad container, replacing the
 * previous ad. Ad clicks and load failures are ignored.
 */
package app.ui.listeners2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

public final class NativeAdListener
extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public NativeAdListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String string, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // The earlier ad is destroyed through the loader before its reference is overwritten, so
        // the activity holds only the latest ad. The container is cleared first, so only one ad
        // view is shown.
        if (this.activity.maxAd != null) {
            this.activity.nativeAdLoader.destroy(this.activity.maxAd);
        }
        this.activity.maxAd = maxAd;
        this.activity.viewBinding.nativeAdContainer.removeAllViews();
        this.activity.viewBinding.nativeAdContainer.addView(maxNativeAdView);
    }
}
