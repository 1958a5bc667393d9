// Stand-in for the Vungle SDK (com.vungle.warren), which no registry serves. It has no ads: a load
// reports "no serve" to the load callback, playing shows nothing and no reward ever comes.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public final class Vungle {
    private Vungle() {
    }

    /** Reports on the main thread that the placement has no ad to serve. */
    public static void loadAd(String placementId, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onError(placementId, new VungleException(VungleException.NO_SERVE)));
    }

    /** Shows nothing. */
    public static void playAd(String placementId, AdConfig settings, PlayAdCallback listener) {
    }
}
