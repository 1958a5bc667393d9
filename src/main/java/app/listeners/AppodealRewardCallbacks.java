/*
 * Starts a latest-episode row's episode once an Appodeal rewarded video finishes. Every other ad
 * event is ignored, so a closed, failed or expired ad starts nothing. The holder and episode are
 * fixed at construction and used only when the finish callback arrives.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    /**
     * The row whose startEpisode plays the episode.
     */
    public final EpisodeFragmentAdapter.NewsHorizontalHolder holder;
    public final LatestEpisodes episode;

    public AppodealRewardCallbacks(EpisodeFragmentAdapter.NewsHorizontalHolder newsHorizontalHolder, LatestEpisodes episodesObj) {
        this.holder = newsHorizontalHolder;
        this.episode = episodesObj;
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

    /**
     * Runs when the viewer finishes the video; the reward amount and currency arguments are not
     * read.
     */
    @Override
    public final void onRewardedVideoFinished(double d, String s) {
        EpisodeFragmentAdapter.NewsHorizontalHolder newsHorizontalHolder = holder;
        newsHorizontalHolder.startEpisode(episode);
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
