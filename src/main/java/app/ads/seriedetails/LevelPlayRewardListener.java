/*
 * Reacts to a rewarded video from the IronSource LevelPlay SDK. Once the user earns the reward, it
 * runs the pending episode action and then requests the next rewarded video. The action goes
 * through the handler's runAction with the stored position, or through
 * CommentsController.startAction when viaHelper is false. Every other callback is empty.
 */
package app.ads.seriedetails;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.model.show.Episode;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final CommentsController.AdRewardHandler helper;
    /**
     * Chooses the route for the reward: true uses helper.runAction(action, position), while false
     * ignores position and calls startAction.
     */
    public final boolean viaHelper;
    public final Episode action;
    public final int position;
    public LevelPlayRewardListener(CommentsController.AdRewardHandler helper, boolean viaHelper, Episode action, int position) {
        this.helper = helper; this.viaHelper = viaHelper; this.action = action; this.position = position;
    }
    @Override public void onAdAvailable(AdInfo ai) {}
    @Override public void onAdUnavailable() {}
    @Override public void onAdOpened(AdInfo ai) {}
    @Override public void onAdRewarded(Placement p, AdInfo ai) {
        if (viaHelper) helper.runAction(action, position);
        else CommentsController.startAction(helper.controller, action);
        IronSource.loadRewardedVideo();
    }
    @Override public void onAdClosed(AdInfo ai) {}
    @Override public void onAdShowFailed(IronSourceError ie, AdInfo ai) {}
    @Override public void onAdClicked(Placement p, AdInfo ai) {}
}
