/*
 * After Unity Ads reports a load, passes the configured interstitial and banner placement ids,
 * together with the config, to AppUtils.loadAdsFromConfig.
 */
package moviedetailsui;

import app.ui.AppUtils;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener
implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public UnityAdLoadListener(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // loadConfig() is called once for each id, so both ids come from the same config source.
        AppUtils.loadAdsFromConfig(movieDetailsActivity, movieDetailsActivity.appConfig.loadConfig().getUnityInterstitialPlacementId(), movieDetailsActivity.appConfig.loadConfig().getUnityBannerPlacementId(), movieDetailsActivity.appConfig);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
