/*
 * Listens to an IronSource LevelPlay rewarded video for one history entry. Only onAdRewarded acts:
 * it saves the entry through the stream list adapter and asks IronSource to load another rewarded
 * video. Show failure, close and the other callbacks are empty, so closing without a reward saves
 * nothing.
 */
package app.playback;

import com.seldelio.plus.data.local.entity.History;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSourceRewardedListener
        implements LevelPlayRewardedVideoListener {

    public final EpisodeFragment.StreamListAdapter handler;
    public final History history;

    public IronSourceRewardedListener(EpisodeFragment.StreamListAdapter handler, History history) {
        this.handler = handler;
        this.history = history;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        handler.saveHistory(history);
        // A static call that requests the next rewarded video, so one is ready for later.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }
}
