/*
 * Listens to an AppLovin MAX rewarded ad on the series details screen and reacts only to video
 * completion. Every other event is ignored, including load and display failures.
 */
package app.ads.seriedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final History history;
    public final Media media;
    public final SerieDetailsActivity activity;

    public MaxRewardedListener(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }


    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

        // Fetches playback sources for the history and media captured at construction, then asks
        // the activity's rewarded ad to load again so one is ready for the next request.
        // Completion drives this, not onUserRewarded.
        activity.fetchPlaybackSources(history, media);
        activity.appLovinRewardedAd.loadAd();

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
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
