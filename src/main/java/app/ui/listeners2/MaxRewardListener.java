/*
 * Listens to an AppLovin MAX rewarded ad and, when the video completes, opens or plays the
 * selected episode, then loads the next rewarded ad on the fragment. Reward, load, display and
 * error callbacks are all empty, so completion alone drives the flow.
 */
package app.ui.listeners2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.model.show.Episode;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public final MovieDetailsFragment.SectionHolder host;
    public final boolean rewardPending;
    public final Episode source;
    public final int position;

    public MaxRewardListener(final MovieDetailsFragment.SectionHolder host, final boolean rewardPending, final Episode source, final int position) {
        this.host = host;
        this.rewardPending = rewardPending;
        this.source = source;
        this.position = position;
    }

    @Override
    public void onRewardedVideoStarted(final MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) {
        // When rewardPending is true, the episode goes through the section holder with the list
        // position; when false, it plays straight from the fragment.
        if (rewardPending) {
            host.openEpisode(source, position);
        } else {
            MovieDetailsFragment.playEpisode(host.fragment, source);
        }
        // Requests a fresh ad on the fragment's maxRewardedAd right after the episode is started,
        // so the next selection has one to show.
        host.fragment.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {

    }

    @Override
    public void onAdLoaded(final MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError error) {

    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

    }

    @Override
    public void onAdClicked(final MaxAd ad) {

    }

    @Override
    public void onAdHidden(final MaxAd ad) {

    }
}
