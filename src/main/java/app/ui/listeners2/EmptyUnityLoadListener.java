/*
 * Unity Ads load listener whose two handlers are empty, so nothing happens whether the ad loads or
 * fails to load.
 */
package app.ui.listeners2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class EmptyUnityLoadListener implements IUnityAdsLoadListener {

    @Override
    public final void onUnityAdsAdLoaded(String str) {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
