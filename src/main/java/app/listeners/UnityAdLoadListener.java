/*
 * Shows a rewarded Unity ad once one has loaded and, when the show completes, resumes playback of
 * the stored Media through the episode callbacks. The mediaType string given at construction
 * chooses playStreaming, playAnime, playMovie or playSerie. A failed load or a failed show has an
 * empty body, so nothing is played on those paths.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeFragment.EpisodeCallbacks callbacks;
    /**
     * Must be "streaming", "anime", "movie" or "serie"; it is checked only after the ad completes.
     */
    public final String mediaType;
    public final Media media;

    public UnityAdLoadListener(Media media, String mediaType, EpisodeFragment.EpisodeCallbacks callbacks) {

        this.callbacks = callbacks;
        this.mediaType = mediaType;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        EpisodeFragment fragment = callbacks.outer;
        // The cast requires the fragment's activity to be a BaseActivity; any other activity
        // throws ClassCastException.
        BaseActivity activity = (BaseActivity) fragment.activity;
        // The ad shown uses the reward placement from the loaded config, not the placementId
        // passed to this callback.
        String unityPlacementId = fragment.configStore.loadConfig().getUnityRewardPlacementId();
        UnityAds.show(activity, unityPlacementId, new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String shownPlacementId) {

            }

            @Override
            public final void onUnityAdsShowComplete(String shownPlacementId,
                    UnityAds.UnityAdsShowCompletionState state) {
                UnityAdLoadListener listener = UnityAdLoadListener.this;
                String type = listener.mediaType;
                // Once the ad is done, continue with the playback matching the media type
                switch (type) {
                    case "streaming": {
                        listener.callbacks.playStreaming(listener.media);
                        break;
                    }
                    case "anime": {
                        listener.callbacks.playAnime(listener.media);
                        break;
                    }
                    case "movie": {
                        listener.callbacks.playMovie(listener.media);
                        break;
                    }
                    case "serie": {
                        listener.callbacks.playSerie(listener.media);
                        break;
                    }
                    // A mediaType outside the four cases throws IllegalStateException from inside
                    // the ad callback.
                    default:
                        throw new IllegalStateException("Unexpected value: " + listener.mediaType);
                }
            }

            @Override
            public final void onUnityAdsShowFailure(String shownPlacementId, UnityAds.UnityAdsShowError error,
                    String message) {

            }

            @Override
            public final void onUnityAdsShowStart(String shownPlacementId) {

            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
