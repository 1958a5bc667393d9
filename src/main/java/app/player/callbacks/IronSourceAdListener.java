/*
 * LevelPlay interstitial listener for one pending play request. When an ad becomes ready it is
 * shown at once, using the interstitial placement name from the loaded config. When the ad closes,
 * the captured item is started at its position, through playEpisodeSource for media type "1" and
 * playMovieSource otherwise. Load and show failures are ignored, so after them this listener
 * resumes nothing.
 */
package app.player.callbacks;

import sources.MediaSource;
import app.player.controller.PlayerController;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final SeldeLioMainPlayer player;
    public final MediaSource pendingItem;
    public final int position;

    public IronSourceAdListener(SeldeLioMainPlayer player, MediaSource pendingItem, int position) {
        this.player = player;
        this.pendingItem = pendingItem;
        this.position = position;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement name is read through settingsManager.loadConfig() on every ready event
        // rather than held by this listener.
        IronSource.showInterstitial(player.settingsManager.loadConfig().getIronsourceInterstitialPlacementName());
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

        if(((PlayerController)player.getPlayerController()).getMediaType().equals("1")){
            player.playEpisodeSource(pendingItem, position);
        }else{
            player.playMovieSource(pendingItem, position);
        }
    }
}
