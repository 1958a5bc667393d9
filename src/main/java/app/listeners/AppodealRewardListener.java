/*
 * Maps a finished Appodeal rewarded video to one of four play calls on an EpisodeFragment
 * callback, chosen by the type string given at construction. Only the finish event acts and the
 * others are ignored, so nothing plays when the ad fails, expires or is closed early.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.seldelio.plus.data.local.entity.Media;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeFragment.EpisodeCallbacks listener;
    /**
     * Must be "streaming", "anime", "movie" or "serie"; matching is exact and case-sensitive.
     */
    public final String type;
    public final Media media;

    public AppodealRewardListener(Media media, String s, EpisodeFragment.EpisodeCallbacks posterListHolder) {
        this.listener = posterListHolder;
        this.type = s;
        this.media = media;
    }


    @Override
    public final void onRewardedVideoClicked() {

    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoFinished(double d, String s) {
        // For example, type "movie" calls playMovie(media). Any other value throws
        // IllegalStateException, and a null type throws NullPointerException from the string
        // switch.
        switch (type) {
            case "streaming":
                listener.playStreaming(media);
                break;
            case "anime":
                listener.playAnime(media);
                break;
            case "movie":
                listener.playMovie(media);
                break;
            case "serie":
                listener.playSerie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }
}
