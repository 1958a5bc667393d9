/*
 * Handles AppLovin MAX rewarded-ad callbacks for one history entry. Only completion of the
 * rewarded video acts: it saves the entry through the stream list adapter and starts a new load of
 * the fragment's rewarded ad. All other callbacks are empty, so a failed load or display saves
 * nothing.
 */
package app.playback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.seldelio.plus.data.local.entity.History;

public final class AppLovinRewardedListener
        implements MaxRewardedAdListener {
    public final EpisodeFragment.StreamListAdapter handler;
    public final History history;

    public AppLovinRewardedListener(EpisodeFragment.StreamListAdapter handler, History history) {
        this.handler = handler;
        this.history = history;
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // The save is tied to video completion; onUserRewarded stays empty and plays no part.
        handler.saveHistory(history);
        // Loads the ad object held on the fragment again so it is ready for a later show.
        handler.fragment.maxRewardedAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }
}
