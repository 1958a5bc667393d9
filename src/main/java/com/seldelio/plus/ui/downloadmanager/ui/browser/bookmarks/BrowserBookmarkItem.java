/*
 * Wraps a stored bookmark so list code can sort and parcel it. One constructor copies url, name
 * and dateAdded from a BrowserBookmark. The other constructor and CREATOR rebuild it from a
 * Parcel, and compareTo orders items by dateAdded, descending.
 */
package com.seldelio.plus.ui.downloadmanager.ui.browser.bookmarks;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * A bookmark as a row of the bookmarks list. The list is sorted newest first.
 */
public class BrowserBookmarkItem extends BrowserBookmark implements Comparable<BrowserBookmarkItem> {

    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        super(bookmark.url, bookmark.name, bookmark.dateAdded);
    }

    protected BrowserBookmarkItem(Parcel source) {
        super(source);
    }

    @Override
    public int compareTo(BrowserBookmarkItem other) {
        // The arguments are swapped so the later time sorts first: with this dateAdded 200 and
        // other 100, compare(100, 200) gives -1, which puts this item ahead.
        return Long.compare(other.dateAdded, dateAdded);
    }

    public static final Creator<BrowserBookmarkItem> CREATOR = new Creator<BrowserBookmarkItem>() {
        @Override
        public BrowserBookmarkItem createFromParcel(Parcel source) {
            return new BrowserBookmarkItem(source);
        }

        @Override
        public BrowserBookmarkItem[] newArray(int size) {
            return new BrowserBookmarkItem[size];
        }
    };
}
