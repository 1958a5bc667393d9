/*
 * Unity Ads load listener that shows the rewarded ad as soon as it has loaded. It uses the
 * controller's context as a SerieDetailsActivity and the reward placement id from the stored
 * configuration. When the show completes, the pending episode action runs through helper.runAction
 * with the position, or through CommentsController.startAction when viaHelper is false.
 */
package app.ads.seriedetails;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model.show.Episode;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final CommentsController.AdRewardHandler helper;
    public final boolean viaHelper;
    public final Episode action;
    public final int position;
    public UnityAdLoadListener(CommentsController.AdRewardHandler helper, boolean viaHelper, Episode action, int position) {
        this.helper = helper; this.viaHelper = viaHelper; this.action = action; this.position = position;
    }
    @Override public void onUnityAdsAdLoaded(String p) {
        UnityAds.show(
                (SerieDetailsActivity) helper.controller.context,
                helper.controller.configStore.loadConfig().getUnityRewardPlacementId(),
                new IUnityAdsShowListener() {
                    @Override public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError e, String m) {}
                    @Override public void onUnityAdsShowStart(String s) {}
                    // The completion state c is not read, so the action runs for any state.
                    @Override public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState c) {
                        if (viaHelper) helper.runAction(action, position);
                        else CommentsController.startAction(helper.controller, action);
                    }
                    @Override public void onUnityAdsShowClick(String s) {}
                });
    }
    @Override public void onUnityAdsFailedToLoad(String p, UnityAds.UnityAdsLoadError e, String m) {}
}
