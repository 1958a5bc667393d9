/*
 * Shows a Vungle ad before a chosen source starts, then plays that source at its stored position.
 * When the placement loads, onAdLoad plays it and registers a play callback. That callback's
 * three-argument onAdEnd starts the source: media type "1" goes to the episode path, and any other
 * value goes to the movie path. A load error or a play error starts nothing.
 */
package com.seldelio.plus.ui.player.activities;

import app.player.controller.PlayerController;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import sources.MediaSource;

/**
 * The player's Vungle ad before a chosen source: once loaded it plays, and when it ends the
 * pending source plays at its position. A failed load or play starts nothing, as with the other
 * networks' listeners of the player.
 */
public final class VungleAdListener implements LoadAdCallback {
    public final SeldeLioMainPlayer player;
    public final MediaSource pendingItem;
    public final int position;

    public VungleAdListener(SeldeLioMainPlayer player, MediaSource pendingItem, int position) {
        this.player = player;
        this.pendingItem = pendingItem;
        this.position = position;
    }

    @Override
    public void onAdLoad(String placementId) {
        // Plays the placement id that was just reported as loaded, with a default AdConfig.
        Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                // This runs whenever the three-argument end fires, whether or not completed or
                // isCTAClicked is true, so a skipped ad still leads to playback.
                if (((PlayerController) player.getPlayerController()).getMediaType().equals("1")) {
                    player.playEpisodeSource(pendingItem, position);
                } else {
                    player.playMovieSource(pendingItem, position);
                }
            }

            @Override
            public void onAdEnd(String id) {
            }

            @Override
            public void onAdStart(String id) {
            }

            @Override
            public void onAdClick(String id) {
            }

            @Override
            public void onAdViewed(String id) {
            }

            @Override
            public void onAdLeftApplication(String id) {
            }

            @Override
            public void onAdRewarded(String id) {
            }

            @Override
            public void creativeId(String creativeId) {
            }

            // Nothing is started here, so after a failed play the pending source is never played.
            @Override
            public void onError(String id, VungleException exception) {
            }
        });
    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }
}
