/*
 * Receives the result of an AdMob interstitial load for one pending play request. On success the
 * ad is stored on the player, shown, and given an AdmobFullScreenCallback that starts the pending
 * item after dismissal. On failure only the stored ad is cleared, so this class starts no playback
 * on that path.
 */
package app.player.callbacks;

import sources.MediaSource;

import androidx.annotation.NonNull;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SeldeLioMainPlayer player;
    /**
     * Item and position are held unchanged until AdmobFullScreenCallback passes them to the
     * episode or movie play call.
     */
    public final MediaSource pendingItem;
    public final int position;

    public AdmobInterstitialLoadCallback(SeldeLioMainPlayer player, MediaSource pendingItem, int position) {
        this.player = player;
        this.pendingItem = pendingItem;
        this.position = position;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        player.interstitialAd = interstitialAd;
        interstitialAd.show(player);
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        player.interstitialAd = null;
    }
}
