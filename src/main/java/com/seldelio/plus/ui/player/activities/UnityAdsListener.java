package com.seldelio.plus.ui.player.activities;

import app.player.controller.PlayerController;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import sources.MediaSource;

/**
 * The player's Unity ad before a chosen source: once loaded it is shown, and when it completes the
 * pending source plays at its position. A failed load or show starts nothing, as with the other
 * networks' listeners of the player.
 */
public final class UnityAdsListener implements IUnityAdsLoadListener {
    public final SeldeLioMainPlayer player;
    public final MediaSource pendingItem;
    public final int position;

    public UnityAdsListener(SeldeLioMainPlayer player, MediaSource pendingItem, int position) {
        this.player = player;
        this.pendingItem = pendingItem;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(player, player.settingsManager.loadConfig().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String p, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String p) {
            }

            @Override
            public void onUnityAdsShowClick(String p) {
            }

            @Override
            public void onUnityAdsShowComplete(String p, UnityAds.UnityAdsShowCompletionState state) {
                // Media type "1" is played as an episode and anything else as a movie.
                if (((PlayerController) player.getPlayerController()).getMediaType().equals("1")) {
                    player.playEpisodeSource(pendingItem, position);
                } else {
                    player.playMovieSource(pendingItem, position);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
