/*
 * Relays Appodeal's rewarded-video events for the movie screen and reacts only to the end of
 * playback, asking the activity to load streams for the media given at construction; every other
 * event is ignored.
 */
package moviedetailsui;

import com.appodeal.ads.RewardedVideoCallbacks;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;


/** The movie screen's Appodeal rewarded video: a finished video loads the movie's streams. */
public final class AppodealRewardedCallbacks implements RewardedVideoCallbacks {
    public final MovieDetailsActivity activity;
    /** The flag the reward button was built with (the screen's isAdEnabled). */
    public final boolean adEnabled;
    public final Media media;

    public AppodealRewardedCallbacks(MovieDetailsActivity activity, boolean adEnabled, Media media) {
        this.activity = activity;
        this.adEnabled = adEnabled;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        activity.onLoadStream(media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    /**
     * Closing does nothing here, even when finished is false, so a video closed early loads no
     * streams.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
