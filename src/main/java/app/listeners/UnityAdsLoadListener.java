/*
 * Shows a Unity Ads placement once it has loaded, and when the ad finishes showing, resumes the
 * pending episode through the download manager that created this listener. The placement shown is
 * read from the fragment's settings at load time, not taken from the loaded placement id. Load
 * failures, show failures, clicks and starts are ignored, so in those cases the episode is not
 * resumed from here.
 */
package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final SeriesDetailsFragment.EpisodeDownloadManager owner;
    public final LatestEpisodes episodes;

    public UnityAdsLoadListener(SeriesDetailsFragment.EpisodeDownloadManager episodeDownloadManager, LatestEpisodes latestEpisodes) {
        this.owner = episodeDownloadManager;
        this.episodes = latestEpisodes;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String placementId) {
        SeriesDetailsFragment seriesDetailsFragment = this.owner.owner;
        // The fragment's activity is cast to BaseActivity; an activity of another class would
        // throw ClassCastException here.
        UnityAds.show((BaseActivity) seriesDetailsFragment.activity, seriesDetailsFragment.config.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String shownPlacementId) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String shownPlacementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdsLoadListener unityAdsLoadListener = UnityAdsLoadListener.this;
                SeriesDetailsFragment.EpisodeDownloadManager episodeDownloadManager = unityAdsLoadListener.owner;
                LatestEpisodes latestEpisodes = unityAdsLoadListener.episodes;
                int mode = SeriesDetailsFragment.EpisodeDownloadManager.mode;
                // Runs for every completion state, whether the ad was watched to the end or
                // skipped.
                episodeDownloadManager.continueWithEpisode(latestEpisodes);
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String shownPlacementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String shownPlacementId) {
            }
        });
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
