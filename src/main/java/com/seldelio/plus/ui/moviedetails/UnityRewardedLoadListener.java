package com.seldelio.plus.ui.moviedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import com.seldelio.plus.data.local.entity.Media;


/**
 * The movie screen's Unity rewarded ad: once the placement has loaded it is shown, and a completed
 * show loads the movie's streams.
 */
public final class UnityRewardedLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final MovieDetailsActivity activity;
    /** The flag the reward button was built with (the screen's isAdEnabled). */
    public final boolean adEnabled;
    public final Media media;

    public UnityRewardedLoadListener(MovieDetailsActivity activity, boolean adEnabled, Media media) {
        this.activity = activity;
        this.adEnabled = adEnabled;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(activity, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        activity.onLoadStream(media);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
