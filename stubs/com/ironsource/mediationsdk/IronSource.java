// Stand-in for the ironSource LevelPlay SDK, which no registry serves. It has no ads: a load reports
// "none available" to the listener that is set, showing does nothing and no reward ever comes.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    /** ironSource's code for a load that found no ad. */
    private static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static LevelPlayInterstitialListener interstitialListener;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Reports on the main thread, to the listener set by then, that no rewarded video is available. */
    public static void loadRewardedVideo() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onAdUnavailable();
            }
        });
    }

    /** Reports on the main thread, to the listener set by then, that no interstitial loaded. */
    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdLoadFailed(new IronSourceError(ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            }
        });
    }

    /** Shows nothing. */
    public static void showRewardedVideo() {
    }

    /** Shows nothing. */
    public static void showRewardedVideo(String placementName) {
    }

    /** Shows nothing. */
    public static void showInterstitial() {
    }

    /** Shows nothing. */
    public static void showInterstitial(String placementName) {
    }
}
