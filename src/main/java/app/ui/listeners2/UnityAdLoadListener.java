/*
 * Unity Ads load listener that, once an ad loads, shows it with the reward placement from the
 * fragment's ad controller. When the show completes, it either plays the episode or loads it
 * through EpisodeListFragment.loadEpisode. A load failure or a show failure does nothing, so the
 * episode is neither played nor loaded.
 */
package app.ui.listeners2;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model.show.Episode;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final int position;
    public final Episode item;
    public final EpisodeListFragment.EpisodeViewHolder owner;
    /**
     * Chooses the completion action: true plays the episode at position, and false loads it
     * instead.
     */
    public final boolean startPlayback;

    public UnityAdLoadListener(
            EpisodeListFragment.EpisodeViewHolder episodeViewHolder, boolean z, Episode episode, int i) {
        this.owner = episodeViewHolder;
        this.startPlayback = z;
        this.item = episode;
        this.position = i;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        EpisodeListFragment episodeListFragment = this.owner.this$0;
        // The fragment's activity must be an AnimeDetailsActivity, or this cast fails when the ad
        // loads.
        UnityAds.show((AnimeDetailsActivity) episodeListFragment.activity, episodeListFragment.adController.loadConfig().getUnityRewardPlacementId(), new IUnityAdsShowListener() {

            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state argument is never read, so any completion state leads to
                // the same action.
                boolean z = startPlayback;
                Episode episode = item;
                EpisodeListFragment.EpisodeViewHolder episodeViewHolder = owner;
                if (z) {
                    episodeViewHolder.playEpisode(episode, position);
                    return;
                }
                EpisodeListFragment.loadEpisode(episodeViewHolder.this$0, episode);
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
