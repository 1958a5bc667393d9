/*
 * Shows a Unity ad once it has loaded and, when the showing finishes, resumes the episode flow
 * that requested it. The type string decides the callback: serie goes to onSerieAdWatched with the
 * episode and index, and anything else goes to onMovieAdWatched with the episode only. Load
 * failures and show failures, starts and clicks have empty handlers, so in those cases neither
 * callback runs.
 */
package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener3 implements IUnityAdsLoadListener {
    public final EpisodeSourceController.EpisodeSourceHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int index;

    public UnityAdLoadListener3(EpisodeSourceController.EpisodeSourceHolder episodeHolder, String episodeType, LatestEpisodes ep, int index) {
        this.holder = episodeHolder;
        this.type = episodeType;
        this.episode = ep;
        this.index = index;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        EpisodeSourceController controller = this.holder.controller;
        BaseActivity baseActivity = (BaseActivity) controller.activity;
        // The placement comes from the current config, not from the placement id passed to this
        // callback.
        UnityAds.show(baseActivity, controller.configStore.loadConfig().getAdPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // equals is called on type, so a null type throws here, and the match is
                // case-sensitive.
                if (UnityAdLoadListener3.this.type.equals("serie")) {
                    EpisodeSourceController.EpisodeSourceHolder episodeHolder = UnityAdLoadListener3.this.holder;
                    LatestEpisodes episode = UnityAdLoadListener3.this.episode;
                    int index = UnityAdLoadListener3.this.index;
                    int defaultIndex = EpisodeSourceController.EpisodeSourceHolder.defaultIndex;
                    episodeHolder.onSerieAdWatched(episode, index);
                    return;
                }
                EpisodeSourceController.EpisodeSourceHolder episodeHolder3 = UnityAdLoadListener3.this.holder;
                LatestEpisodes episode2 = UnityAdLoadListener3.this.episode;
                int defaultIndex2 = EpisodeSourceController.EpisodeSourceHolder.defaultIndex;
                episodeHolder3.onMovieAdWatched(episode2);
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
