/*
 * Listens to an IronSource LevelPlay rewarded video shown before an episode plays. Only the close
 * event acts: it calls the details activity's playEpisode with the stored episode, so playback
 * starts whether or not a reward was granted. The other callbacks, including show failure and
 * unavailability, return without starting playback.
 */
package app.ads.seriedetails;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class EpisodeRewardedVideoListener implements LevelPlayRewardedVideoListener {
    public final LatestEpisodes episode;
    public final EpisodeDetailsActivity activity;

    public EpisodeRewardedVideoListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onAdAvailable(AdInfo info) {
        
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo info) {
        
    }

    @Override
    public final void onAdClosed(AdInfo info) {
        EpisodeDetailsActivity activity = this.activity;
        int noValue = EpisodeDetailsActivity.NO_VALUE;
        // This overload receives only the episode, with no selected quality link.
        activity.playEpisode(episode);
    }

    @Override
    public final void onAdOpened(AdInfo info) {
        
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo info) {
        
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo info) {
        
    }

    @Override
    public final void onAdUnavailable() {
        
    }
}
