/*
 * Links Appodeal rewarded-video events to the series details screen. Only onRewardedVideoFinished
 * acts: it asks the activity to fetch playback sources for the history and media given at
 * construction. Every other callback is empty, so a load failure, a close or a show failure starts
 * nothing.
 */
package app.ads.seriedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

public final class AppodealRewardListener implements RewardedVideoCallbacks {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AppodealRewardListener(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {
    }


    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {

        // Runs once the video reports finished, whatever reward amount or name comes with it.
        this.activity.fetchPlaybackSources(history, media);

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }
}
