/*
 * Starts playback once an Appodeal rewarded video finishes, by passing the stored history to the
 * adapter's playAfterAd. Every other ad event is ignored.
 */
package app.playback;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.seldelio.plus.data.local.entity.History;

import app.playback.EpisodeFragment.StreamListAdapter;

public final class RewardedVideoFinishListener implements RewardedVideoCallbacks {
    public final StreamListAdapter owner;
    public final History history;

    public RewardedVideoFinishListener(StreamListAdapter adapter, History history) {
        owner = adapter;
        this.history = history;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not used; finishing alone triggers playback.
        owner.playAfterAd(history);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
