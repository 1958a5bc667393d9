/*
 * Unity Ads load listener whose two callbacks both do nothing, for loads whose outcome needs no
 * handling.
 */
package app.ads.seriedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityNoOpLoadListener implements IUnityAdsLoadListener {
    @Override public void onUnityAdsAdLoaded(String p) {}
    @Override public void onUnityAdsFailedToLoad(String p, UnityAds.UnityAdsLoadError e, String m) {}
}
