// Stand-in for Unity Ads (com.unity3d.ads), which no registry serves. It has no ads: a load reports
// "no fill" to the load listener, showing does nothing and no completion ever comes.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
