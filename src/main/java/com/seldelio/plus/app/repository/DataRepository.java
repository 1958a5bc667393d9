package com.seldelio.plus.app.repository;

import android.content.Context;

import com.seldelio.plus.ui.downloadmanager.core.storage.BookmarkStore;
import com.seldelio.plus.ui.downloadmanager.core.storage.DownloadDatabase;

/**
 * The download manager's data as its screens' view models reach it: the browser's saved
 * bookmarks, read and written directly or through db's DAOs.
 */
public class DataRepository extends BookmarkStore {
    public final DownloadDatabase db;

    public DataRepository(Context context) {
        super(context);
        db = new DownloadDatabase(this);
    }
}
