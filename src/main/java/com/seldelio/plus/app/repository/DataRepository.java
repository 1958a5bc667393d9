package com.seldelio.plus.app.repository;

import android.content.Context;

import com.seldelio.plus.ui.downloadmanager.core.storage.BookmarkStore;

/**
 * The download manager's data as its screens' view models reach it: the browser's saved bookmarks.
 */
public class DataRepository extends BookmarkStore {

    public DataRepository(Context context) {
        super(context);
    }
}
