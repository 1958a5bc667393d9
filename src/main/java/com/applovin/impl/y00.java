package com.applovin.impl;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.snackbar.Snackbar;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;

import app.bookmarks.BookmarkDialog;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Two lambdas R8 placed under this one name, told apart by what they were made with: the bookmark
 * editor's failed save (the editor stays open and says so), and the episode screen's AdMob reward
 * (once the reward is earned the episode plays).
 */
public final class y00 implements Consumer<Throwable>, OnUserEarnedRewardListener {
    public final BookmarkDialog fragment;
    public final BrowserBookmark bookmark;
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public y00(BookmarkDialog fragment, BrowserBookmark bookmark) {
        this.fragment = fragment;
        this.bookmark = bookmark;
        this.activity = null;
        this.episode = null;
    }

    public y00(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.fragment = null;
        this.bookmark = null;
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Saving bookmark %s failed", bookmark.url);
        Snackbar.make(fragment.requireView(), R.string.browser_bookmark_change_failed, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.playEpisode(episode);
    }
}
