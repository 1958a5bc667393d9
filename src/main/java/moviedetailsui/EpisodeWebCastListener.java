/*
 * Connects an AppLovin MAX rewarded ad to the movie screen. MAX calls back on this listener, and
 * only the reward callback acts: it hands the stored media to the activity's onLoadStream. The
 * activity, flag and media are fixed when the listener is built, so one listener serves one title.
 */
package moviedetailsui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;


/** The movie screen's AppLovin rewarded ad: once the user is rewarded, the movie's streams load. */
public final class EpisodeWebCastListener implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    /** The flag the reward button was built with (the screen's isAdEnabled). */
    public final boolean adEnabled;
    public final Media media;

    public EpisodeWebCastListener(MovieDetailsActivity activity, boolean adEnabled, Media media) {
        this.activity = activity;
        this.adEnabled = adEnabled;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Streams load only when MAX grants the reward. An ad that is skipped or fails reaches
        // only the empty callbacks below, so no stream loads.
        activity.onLoadStream(media);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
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

    /**
     * A load failure is neither reported nor retried here, so the screen gets no signal from this
     * listener.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
