/*
 * Appodeal rewarded video callbacks that play an episode when the video finishes. The reward
 * amount and name are ignored. flag chooses between the holder's playAfterReward, which gets the
 * position, and the adapter's playEpisode. Load or show failures and expiry start nothing.
 */
package app.ads.seriedetails;

import app.model.show.Episode;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedVideoListener implements RewardedVideoCallbacks {
    public final MediaListAdapter.MediaViewHolder holder;
    public final boolean flag;
    public final Episode episode;
    public final int position;

    public RewardedVideoListener(
            MediaListAdapter.MediaViewHolder holder,
            boolean flag,
            Episode episode,
            int position
    ) {
        this.holder = holder;
        this.flag = flag;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        boolean b = flag;
        MediaListAdapter.MediaViewHolder h = holder;
        Episode episode = this.episode;
        if (b) {
            h.playAfterReward(episode, position);
        } else {
            MediaListAdapter.playEpisode(h.adapter, episode);
        }
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {}
    @Override
    public void onRewardedVideoFailedToLoad() {}
    @Override
    public void onRewardedVideoShown() {}
    @Override
    public void onRewardedVideoShowFailed() {}
    @Override
    public void onRewardedVideoClicked() {}
    /**
     * Closing is ignored, so playback depends only on onRewardedVideoFinished being called.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {}
    @Override
    public void onRewardedVideoExpired() {}
}
