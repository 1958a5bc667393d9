/*
 * Receives rewarded-video events from the ironSource LevelPlay SDK and starts the episode that was
 * chosen before the ad, once the user earns the reward. Only onAdRewarded acts. The other
 * callbacks, including show failures and closes, do nothing, so an ad that fails or is closed
 * without a reward starts nothing.
 */
package app.listeners;

import app.listeners.EpisodeListController.EpisodeAdCallback;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class RewardedVideoListener implements LevelPlayRewardedVideoListener {

    public final EpisodeAdCallback callback;
    /**
     * The type value picks which start path onAdRewarded takes.
     */
    public final String type;
    public final LatestEpisodes episodes;
    public final int position;




    public RewardedVideoListener(EpisodeAdCallback callback, String type, LatestEpisodes episodes, int position) {
        super();
        this.callback = callback;
        this.type = type;
        this.episodes = episodes;
        this.position = position;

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
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        // Called when an ad failed to show.

    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Only the exact, case-sensitive "serie" starts the episode at the given position. Any
        // other value starts the episodes without a position, and a null type throws here.
        if(type.equals("serie"))
            callback.startSerieEpisode(episodes,position);

        else
            callback.startEpisode(episodes);


    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {

    }
}
