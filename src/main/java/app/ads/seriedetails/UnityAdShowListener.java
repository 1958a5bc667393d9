/*
 * Moves on to loading playback sources once a Unity Ads placement finishes showing. Completion
 * calls the activity's fetchPlaybackSources with the stored history and media, whatever completion
 * state is reported, so a skipped ad still proceeds. Start, click and failure callbacks take no
 * action, so a failed show does not reach fetchPlaybackSources through this listener.
 */
package app.ads.seriedetails;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsShowListener {
    public final History history;
    public final Media media;
    public final SerieDetailsActivity activity;

    public UnityAdShowListener(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState showCompletionState) {
        SerieDetailsActivity activity = this.activity;
        int noValue = SerieDetailsActivity.NO_VALUE;
        activity.fetchPlaybackSources(history, media);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError showError, String message) {
        
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        
    }
}
