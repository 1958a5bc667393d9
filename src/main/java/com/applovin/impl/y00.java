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
 * Two lambdas R8 placed in this package, told apart by their constructor: the episode screen's
 * AdMob reward (once the reward is earned the episode plays), and the bookmark editor's failed
 * save (the editor stays open and says so).
 */
public final class y00 implements OnUserEarnedRewardListener, Consumer<Throwable> {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final BookmarkDialog fragment;
    public final BrowserBookmark bookmark;

    public y00(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
        this.fragment = null;
        this.bookmark = null;
    }

    public y00(BookmarkDialog fragment, BrowserBookmark bookmark) {
        this.activity = null;
        this.episode = null;
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.playEpisode(episode);
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Saving bookmark %s failed", bookmark.url);
        Snackbar.make(fragment.requireView(), R.string.browser_bookmark_change_failed, Snackbar.LENGTH_SHORT).show();
    }
}
