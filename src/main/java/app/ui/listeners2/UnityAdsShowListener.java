/*
 * Loads the playback sources for the stored history entry and media once an ad finishes showing.
 * onUnityAdsShowComplete calls AnimeDetailsActivity.loadSources whatever completion state is
 * reported. The other callbacks, show failure included, do nothing, so on those paths the sources
 * are not loaded.
 */
package app.ui.listeners2;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityAdsShowListener(History history, Media media, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        activity.loadSources(history, media);

    }
}
