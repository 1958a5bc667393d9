/*
 * Listens to an AppLovin MAX rewarded ad shown for one episode, holding the episode's view holder,
 * the episode and its list index from construction. Only the completion callback does any work: it
 * asks the holder to fetch the episode links. Every other callback of the interface is empty, so
 * load, display and click events produce no action here.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

public final class EpisodeRewardAdListener implements MaxRewardedAdListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int index;
    public EpisodeRewardAdListener(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int index) { owner = holder; this.episode = episode; this.index = index; }

    // The episode links are only fetched once the rewarded video has been watched to the end
    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        owner.fetchEpisodeLinks(episode, index);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    /**
     * A failed load triggers nothing, so no links are fetched and no retry is requested from this
     * listener.
     */
    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    /**
     * A failed display is also ignored, so the episode links are never requested in that case.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    /**
     * The reward callback itself does nothing; fetching is tied only to video completion.
     */
    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
