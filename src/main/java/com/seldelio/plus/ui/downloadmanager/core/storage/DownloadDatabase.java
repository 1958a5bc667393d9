package com.seldelio.plus.ui.downloadmanager.core.storage;

/**
 * The download manager's stored data by kind, as the repository hands it out.
 */
public class DownloadDatabase {
    private final BookmarkDao bookmarkDao;

    public DownloadDatabase(BookmarkStore store) {
        this.bookmarkDao = new BookmarkDao(store);
    }

    public BookmarkDao bookmarkDao() {
        return bookmarkDao;
    }
}
