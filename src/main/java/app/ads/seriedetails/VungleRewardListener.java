/*
 * Vungle play callback that acts when an ad ends. It requests a new ad for the configured reward
 * placement name. It then runs the pending episode action through helper.runAction with the
 * position, or through CommentsController.startAction when viaHelper is false. Only the
 * three-argument onAdEnd does anything; the other callbacks, including the one-argument onAdEnd,
 * are empty.
 */
package app.ads.seriedetails;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.listeners.VungleLoadListener;
import app.model.show.Episode;

public final class VungleRewardListener implements PlayAdCallback {
    public final CommentsController.AdRewardHandler helper;
    public final boolean viaHelper;
    public final Episode action;
    public final int position;
    public VungleRewardListener(CommentsController.AdRewardHandler helper, boolean viaHelper, Episode action, int position) {
        this.helper = helper; this.viaHelper = viaHelper; this.action = action; this.position = position;
    }
    /**
     * completed and rewarded are not read, so the action runs however the ad ended.
     */
    @Override public void onAdEnd(String id, boolean completed, boolean rewarded) {
        Vungle.loadAd(helper.controller.configStore.loadConfig().getVungleRewardPlacementName(), new VungleLoadListener());
        if (viaHelper) helper.runAction(action, position);
        else CommentsController.startAction(helper.controller, action);
    }
    @Override public void onAdStart(String id) {}
    @Override public void onAdEnd(String id) {}
    @Override public void onAdRewarded(String id) {}
    @Override public void onAdClick(String id) {}
    @Override public void onAdViewed(String id) {}
    @Override public void onAdLeftApplication(String id) {}
    @Override public void onError(String id, VungleException e) {}
    @Override public void creativeId(String id) {}
}
