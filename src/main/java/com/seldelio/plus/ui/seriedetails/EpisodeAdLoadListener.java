/*
 * Plays an episode only after a Unity rewarded ad has been shown: once any placement finishes
 * loading, it shows the reward placement named in the activity's config, and when that show
 * completes it hands the stored episode to the activity's playEpisode. Load failures and show
 * failures do nothing, so in those cases the episode is not played.
 */
package com.seldelio.plus.ui.seriedetails;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class EpisodeAdLoadListener implements IUnityAdsLoadListener
{

    /**
     * Captured at construction; it supplies both the config that names the placement to show and
     * the playEpisode call that runs after the ad.
     */
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeAdLoadListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    /**
     * The loaded placementID is not used; the ad shown is the reward placement id read fresh from
     * the config.
     */
    @Override
    public final void onUnityAdsAdLoaded(String placementID)
    {
        /*show the ad here*/
        UnityAds.show(activity, activity.settingsProvider.loadConfig().getUnityRewardPlacementId(),new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public final void onUnityAdsShowStart(String p0) {

            }

            @Override
            public final void onUnityAdsShowClick(String p0) {

            }

            @Override
            public final void onUnityAdsShowComplete(String p0, UnityAds.UnityAdsShowCompletionState p1) {
                // Runs for any completion state, skipped or completed, since p1 is never checked.
                activity.playEpisode(episode);

            }
        });


    }


    /**
     * Left empty, so a failed load leaves the episode unplayed with no message.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        /*this is executed when the ad placement fails to load*/
    }
}
