// Stand-in for the Wortise SDK, which no registry serves. It has no ads: a load reports "no fill" to
// the listener that is set, showing does nothing and no reward ever comes.
package com.wortise.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;

public class InterstitialAd {
    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Reports "no fill", on the main thread, to the listener set by then. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialFailedToLoad(this, AdError.NO_FILL);
            }
        });
    }

    /** Shows nothing. */
    public void showAd() {
    }

    public interface Listener {
        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);
    }
}
