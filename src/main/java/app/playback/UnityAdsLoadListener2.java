/*
 * Shows a Unity rewarded ad as soon as one is reported loaded, then starts playback through the
 * adapter's playAfterAd when the show completes. The placement to show and the history are taken
 * from the config and the constructor.
 */
package app.playback;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.playback.EpisodeFragment.StreamListAdapter;

public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener {
    public final StreamListAdapter owner;
    public final History history;

    public UnityAdsLoadListener2(StreamListAdapter adapter, History history) {
        owner = adapter;
        this.history = history;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The placement shown is read from the config's getUnityRewardPlacementId(), not from the
        // placementId reported as loaded. The activity is cast to BaseActivity.
        UnityAds.show((BaseActivity) owner.fragment.activity, owner.fragment.configStore.loadConfig().getUnityRewardPlacementId(), new IUnityAdsShowListener() {

            @Override
            public final void onUnityAdsShowClick(String s) {
            }

            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so playback starts whenever a show
                // completes, whatever the state.
                owner.playAfterAd(history);
            }

            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String s) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
