package com.seldelio.plus.ui.downloadmanager.core.storage;

import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.List;

import io.reactivex.Single;

/**
 * The saved bookmarks as the bookmark editor changes them: each call runs when subscribed and
 * answers how many bookmarks it touched.
 */
public class BookmarkDao {
    private final BookmarkStore store;

    public BookmarkDao(BookmarkStore store) {
        this.store = store;
    }

    /** Replaces the bookmark saved under its url, if there is one: 1 when there was (and it is replaced), else 0. */
    public Single<Integer> updateBookmark(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> {
            int found = contains(bookmark.url) ? 1 : 0;
            if (found == 1) {
                store.addBookmark(bookmark);
            }
            return found;
        });
    }

    public Single<Integer> deleteBookmarks(List<BrowserBookmark> bookmarks) {
        return Single.fromCallable(() -> {
            int found = 0;
            for (BrowserBookmark bookmark : bookmarks) {
                found += contains(bookmark.url) ? 1 : 0;
            }
            store.deleteBookmarks(bookmarks);
            return found;
        });
    }

    /** Saves a new bookmark (one under the same url is replaced); answers its saving date. */
    public Single<Long> addBookmark(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> {
            store.addBookmark(bookmark);
            return bookmark.dateAdded;
        });
    }

    private boolean contains(String url) {
        for (BrowserBookmarkItem item : store.getAll()) {
            if (item.url.equals(url)) {
                return true;
            }
        }
        return false;
    }
}
