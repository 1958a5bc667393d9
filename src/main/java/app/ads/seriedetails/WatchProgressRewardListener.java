/*
 * IronSource LevelPlay rewarded-video listener tied to playback. When the user earns the reward,
 * the activity fetches playback sources for the stored history entry and media. All other
 * callbacks, including closing the ad and a failed show, do nothing.
 */
package app.ads.seriedetails;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class WatchProgressRewardListener implements LevelPlayRewardedVideoListener {
    public final History history;
    public final Media media;
    public final SerieDetailsActivity activity;

    public WatchProgressRewardListener(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {}
    @Override
    public void onAdUnavailable() {}
    @Override
    public void onAdOpened(AdInfo adInfo) {}
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Only onAdRewarded calls fetchPlaybackSources, so a closed or failed ad starts no fetch.
        activity.fetchPlaybackSources(history, media);
    }
    @Override
    public void onAdClosed(AdInfo adInfo) {}
    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {}
    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {}
}
