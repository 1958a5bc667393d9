/*
 * Receives rewarded-video callbacks from the ironSource LevelPlay SDK and, once the reward is
 * granted, continues to the episode the user picked. Every other callback is empty, so this
 * listener does nothing for a failed or closed ad.
 */
package app.ui.listeners2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.model.show.Episode;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final MovieDetailsFragment.SectionHolder host;
    /**
     * Chooses the path after the reward: true opens the episode through the section holder at
     * position, false plays it directly through MovieDetailsFragment.
     */
    public final boolean rewardPending;
    public final Episode source;
    /**
     * Used only on the rewardPending path, where it is passed to openEpisode together with source.
     */
    public final int position;

    public LevelPlayRewardListener(final MovieDetailsFragment.SectionHolder host, final boolean rewardPending, final Episode source, final int position) {
        this.host = host;
        this.rewardPending = rewardPending;
        this.source = source;
        this.position = position;
    }

    @Override
    public void onAdAvailable(final AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdOpened(final AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(final IronSourceError ironSourceError, final AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(final Placement placement, final AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(final Placement placement, final AdInfo adInfo) {
        if (rewardPending) {
            host.openEpisode(source, position);
        } else {
            MovieDetailsFragment.playEpisode(host.fragment, source);
        }
    }

    @Override
    public void onAdClosed(final AdInfo adInfo) {

    }
}
