/*
 * Connects an IronSource LevelPlay rewarded video to the movie screen. Of all the callbacks, only
 * onAdRewarded does anything: it passes the media captured at construction to the activity's
 * onLoadStream. Every other event leaves the screen unchanged.
 */
package moviedetailsui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;


/** The movie screen's IronSource rewarded video: a reward loads the movie's streams. */
public final class IronSourceRewardedListener implements LevelPlayRewardedVideoListener {
    public final MovieDetailsActivity activity;
    /** The flag the reward button was built with (the screen's isAdEnabled). */
    public final boolean adEnabled;
    public final Media media;

    public IronSourceRewardedListener(MovieDetailsActivity activity, boolean adEnabled, Media media) {
        this.activity = activity;
        this.adEnabled = adEnabled;
        this.media = media;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The placement and ad info are ignored, so any rewarded placement loads streams for the
        // same media.
        activity.onLoadStream(media);
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    /**
     * A show failure does nothing here, and the user stays on the details screen without streams.
     */
    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
