/*
 * Connects a Wortise rewarded ad to the movie screen. Only onRewardedCompleted acts: it loads
 * streams for the media captured at construction through the activity's onLoadStream. The load,
 * show, click and dismiss events are received and dropped.
 */
package moviedetailsui;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;


/** The movie screen's Wortise rewarded ad: a completed ad loads the movie's streams. */
public final class WortiseRewardedListener implements RewardedAd.Listener {
    public final MovieDetailsActivity activity;
    /** The flag the reward button was built with (the screen's isAdEnabled). */
    public final boolean adEnabled;
    public final Media media;

    public WortiseRewardedListener(MovieDetailsActivity activity, boolean adEnabled, Media media) {
        this.activity = activity;
        this.adEnabled = adEnabled;
        this.media = media;
    }

    @Override
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
        // The reward object is not read, so any completed ad unlocks this listener's media.
        activity.onLoadStream(media);
    }

    @Override
    public void onRewardedClicked(RewardedAd ad) {
    }

    @Override
    public void onRewardedDismissed(RewardedAd ad) {
    }

    /**
     * Neither load nor show failures reach the screen from here.
     */
    @Override
    public void onRewardedFailedToLoad(RewardedAd ad, AdError error) {
    }

    @Override
    public void onRewardedFailedToShow(RewardedAd ad, AdError error) {
    }

    @Override
    public void onRewardedImpression(RewardedAd ad) {
    }

    @Override
    public void onRewardedLoaded(RewardedAd ad) {
    }

    @Override
    public void onRewardedShown(RewardedAd ad) {
    }
}
