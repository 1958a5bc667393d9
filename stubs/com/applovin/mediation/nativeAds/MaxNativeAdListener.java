// Stand-in for the AppLovin MAX SDK (applovin-sdk resolves, but it needs its own service to run: it
// starts by reaching its servers). It has no ads: a load reports "no fill" to the listener set by
// then, an ad is never ready, showing does nothing and no reward ever comes.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdClicked(MaxAd ad) {
    }
}
