// Stand-in for the AppLovin MAX SDK (applovin-sdk resolves, but it needs its own service to run: it
// starts by reaching its servers). It has no ads: a load reports "no fill" to the listener set by
// then, an ad is never ready, showing does nothing and no reward ever comes.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Reports "no fill" on the main thread to the listener set by then. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxNoFill());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Shows nothing. */
    public void showAd() {
    }
}
