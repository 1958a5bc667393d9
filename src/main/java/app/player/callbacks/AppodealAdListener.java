/*
 * Appodeal interstitial callbacks tied to one pending play request. Only the closed event does
 * anything: it starts the captured item at the captured position, through playEpisodeSource when
 * the controller's media type is "1" and through playMovieSource otherwise. Load failures, show
 * failures and expiry are ignored, so on those events this listener starts nothing.
 */
package app.player.callbacks;

import sources.MediaSource;
import app.player.controller.PlayerController;

import com.appodeal.ads.InterstitialCallbacks;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

public final class AppodealAdListener implements InterstitialCallbacks {
    public final SeldeLioMainPlayer player;
    public final MediaSource pendingItem;
    public final int position;

    public AppodealAdListener(SeldeLioMainPlayer player, MediaSource pendingItem, int position) {
        this.player = player;
        this.pendingItem = pendingItem;
        this.position = position;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        if(((PlayerController)player.getPlayerController()).getMediaType().equals("1")){
            player.playEpisodeSource(pendingItem, position);
        }else{
            player.playMovieSource(pendingItem, position);
        }
    }

    @Override
    public void onInterstitialExpired() {

    }
}
