// Stand-in for Unity Ads (com.unity3d.ads), which no registry serves. It has no ads: a load reports
// "no fill" to the load listener, showing does nothing and no completion ever comes.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private UnityAds() {
    }

    /** Reports on the main thread that the placement has no ad to serve. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(
                placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
    }

    /** Shows nothing. */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
