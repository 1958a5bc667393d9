/*
 * AppLovin MAX rewarded-ad listener that acts when the video completes. It first starts loading
 * the next rewarded ad on the controller's appLovinRewardedAd. It then runs the pending episode
 * action through helper.runAction with the position, or through CommentsController.startAction
 * when viaHelper is false. The reward, load, display and click callbacks do nothing.
 */
package app.ads.seriedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.model.show.Episode;

public final class RewardedAdCompletionListener implements MaxRewardedAdListener {
    public final CommentsController.AdRewardHandler helper;
    public final boolean viaHelper;
    public final Episode action;
    public final int position;
    public RewardedAdCompletionListener(CommentsController.AdRewardHandler helper, boolean viaHelper, Episode action, int position) {
        this.helper = helper; this.viaHelper = viaHelper; this.action = action; this.position = position;
    }
    @Override public void onRewardedVideoStarted(MaxAd ad) {}
    /**
     * The trigger is video completion, not onUserRewarded, which is left empty.
     */
    @Override public void onRewardedVideoCompleted(MaxAd ad) {
        helper.controller.appLovinRewardedAd.loadAd();
        if (viaHelper) helper.runAction(action, position);
        else CommentsController.startAction(helper.controller, action);
    }
    @Override public void onUserRewarded(MaxAd ad, MaxReward reward) {}
    @Override public void onAdLoaded(MaxAd ad) {}
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdHidden(MaxAd ad) {}
    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
}
