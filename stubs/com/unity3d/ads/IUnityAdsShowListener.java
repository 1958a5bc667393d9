// Stand-in for Unity Ads (com.unity3d.ads), which no registry serves. It has no ads: a load reports
// "no fill" to the load listener, showing does nothing and no completion ever comes.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
