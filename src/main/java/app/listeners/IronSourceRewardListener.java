/*
 * Listens to an IronSource LevelPlay rewarded video shown for one episode, holding the view
 * holder, the episode and its list index from construction. Only onAdRewarded does any work. Every
 * other callback is empty, including those for show failures and unavailability.
 */
package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int index;
    public IronSourceRewardListener(LatestEpisodesAdapter.EpisodeViewHolder evh, LatestEpisodes episode, int i) { owner = evh; this.episode = episode; index = i; }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    // Fetches the links after the reward and loads the next rewarded video
    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        owner.fetchEpisodeLinks(episode, index);
        // The next rewarded video is requested straight after the episode links are requested.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    /**
     * Unavailability is ignored, so no new load is requested from this listener in that case.
     */
    @Override
    public final void onAdUnavailable() {
    }

    /**
     * A show failure triggers nothing, so the episode links are not fetched.
     */
    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }
}
