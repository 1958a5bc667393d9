/*
 * Gates fetching an episode's links behind a Unity rewarded ad. Once the ad loads, it is shown on
 * the owner adapter's activity under the reward placement id read from the adapter's config. When
 * the show completes, the owner holder fetches links for the stored episode and index. Clicks,
 * starts and show failures are ignored.
 */
package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener2 implements IUnityAdsLoadListener {

    public UnityAdLoadListener2(
            LatestEpisodesAdapter.EpisodeViewHolder owner,
            LatestEpisodes episode,
            int index
    ) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        LatestEpisodesAdapter adapter = owner.outer;
        // The adapter's activity is cast to BaseActivity, so it must be one, and the placement id
        // is read from config at show time.
        UnityAds.show(
                (BaseActivity) adapter.activity,
                adapter.config.loadConfig().getUnityRewardPlacementId(),
                new IUnityAdsShowListener() {

                    @Override
                    public void onUnityAdsShowClick(String s) {
                    }

                    // The completion state is not checked, so links are fetched for any completion
                    // state, including a skipped ad.
                    @Override
                    public void onUnityAdsShowComplete(String s,
                                                       UnityAds.UnityAdsShowCompletionState
                                                               unityAdsShowCompletionState) {
                        UnityAdLoadListener2 listener = UnityAdLoadListener2.this;
                        LatestEpisodesAdapter.EpisodeViewHolder owner = listener.owner;
                        LatestEpisodes episode = listener.episode;
                        int index = listener.index;
                        int d1 = LatestEpisodesAdapter.EpisodeViewHolder.viewType;
                        owner.fetchEpisodeLinks(episode, index);
                    }

                    @Override
                    public void onUnityAdsShowFailure(String s,
                                                      UnityAds.UnityAdsShowError unityAdsShowError,
                                                      String s1) {
                    }

                    @Override
                    public void onUnityAdsShowStart(String s) {
                    }
                }
        );
    }

    /**
     * No retry or fallback follows a failed load, so this listener then never fetches the
     * episode's links.
     */
    @Override
    public void onUnityAdsFailedToLoad(String s,
                                       UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
    }

    public final LatestEpisodes episode;
    public final int index;
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

}
