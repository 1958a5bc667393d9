/*
 * Goes on to a tapped episode once a rewarded video finishes. With openPlayer set, it plays the
 * episode at position through the section holder; otherwise it opens the episode in the fragment.
 * Every other callback is empty, so closing, expiry or a failed load or show leaves the episode
 * unopened.
 */
package app.ui.listeners2;

import app.model.show.Episode;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedAdCallback implements RewardedVideoCallbacks {
    public final MovieDetailsFragment.SectionHolder owner;
    public final boolean openPlayer;
    public final Episode item;
    public final int position;

    public RewardedAdCallback(MovieDetailsFragment.SectionHolder sectionHolder, boolean openPlayer, Episode episode, int i) {
        this.owner = sectionHolder;
        this.openPlayer = openPlayer;
        this.item = episode;
        this.position = i;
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
    public final void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not read; finishing the video alone is enough to
        // continue.
        if (this.openPlayer) {
            this.owner.playEpisode(this.item, this.position);
        } else {
            MovieDetailsFragment.openEpisode(this.owner.fragment, this.item);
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
