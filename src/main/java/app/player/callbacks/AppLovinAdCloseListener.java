/*
 * Listens to an AppLovin MAX interstitial on behalf of one pending play request. Only the hidden
 * event acts: it asks the player's MAX interstitial to load another ad, then starts the captured
 * item at its position. It uses the episode path for media type "1" and the movie path otherwise.
 * Every other event is ignored.
 */
package app.player.callbacks;

import sources.MediaSource;
import app.player.controller.PlayerController;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

public final class AppLovinAdCloseListener implements MaxAdListener {
    public final SeldeLioMainPlayer player;
    /**
     * Captured at construction and read only by onAdHidden.
     */
    public final MediaSource pendingItem;
    public final int position;

    public AppLovinAdCloseListener(SeldeLioMainPlayer player, MediaSource pendingItem, int position) {
        this.player = player;
        this.pendingItem = pendingItem;
        this.position = position;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The next load is requested before the play call, whichever path is taken.
        player.maxInterstitialAd.loadAd();
        if(((PlayerController)player.getPlayerController()).getMediaType().equals("1")){
            player.playEpisodeSource(pendingItem, position);
        }else{
            player.playMovieSource(pendingItem, position);
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
