package com.applovin.impl;

import com.google.android.material.snackbar.Snackbar;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.bookmarks.BookmarkDialog;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The bookmark editor's save failed: the editor stays open and says so.
 */
public final class y00 implements Consumer<Throwable> {
    public final BookmarkDialog fragment;
    public final BrowserBookmark bookmark;

    public y00(BookmarkDialog fragment, BrowserBookmark bookmark) {
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Saving bookmark %s failed", bookmark.url);
        Snackbar.make(fragment.requireView(), R.string.browser_bookmark_change_failed, Snackbar.LENGTH_SHORT).show();
    }
}
