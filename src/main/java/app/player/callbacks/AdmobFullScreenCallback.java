/*
 * Resumes playback once an AdMob interstitial is closed. On dismissal it clears the player's
 * stored ad, then starts the pending item and position held by the owning load callback. Media
 * type "1" goes to playEpisodeSource and any other value to playMovieSource.
 */
package app.player.callbacks;

import timber.log.Timber;
import app.player.controller.PlayerController;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    /**
     * Load callback that created this listener; it supplies the player, the pending item and the
     * position.
     */
    public final AdmobInterstitialLoadCallback owner;

    public AdmobFullScreenCallback(AdmobInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.player.interstitialAd = null;
        Timber.d("The ad was dismissed.");
        if(((PlayerController)owner.player.getPlayerController()).getMediaType().equals("1")){
            owner.player.playEpisodeSource(owner.pendingItem, owner.position);
        }else{
            owner.player.playMovieSource(owner.pendingItem, owner.position);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }
}
