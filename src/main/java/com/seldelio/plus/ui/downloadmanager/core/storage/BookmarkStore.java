/*
 * BookmarkDao reads and writes bookmarks through this store. getAll turns every stored value back
 * into a BrowserBookmarkItem, in no set order. Writes use apply, so they reach disk
 * asynchronously.
 */
package com.seldelio.plus.ui.downloadmanager.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The browser's saved bookmarks, one preference per bookmark: the key is its url, the value the
 * bookmark as JSON.
 */
public class BookmarkStore {
    private static final String PREFS_NAME = "browser_bookmarks";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public BookmarkStore(Context context) {
        // The application context keeps the store from holding on to an activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public List<BrowserBookmarkItem> getAll() {
        List<BrowserBookmarkItem> items = new ArrayList<>();
        for (Object json : prefs.getAll().values()) {
            // The cast relies on every value in the file being a string, which is all addBookmark
            // writes.
            items.add(new BrowserBookmarkItem(gson.fromJson((String) json, BrowserBookmark.class)));
        }
        return items;
    }

    /** Saves the bookmark; one already saved under the same url is replaced. */
    public void addBookmark(BrowserBookmark bookmark) {
        // Only url, name and date are copied, so the JSON holds those three fields whatever
        // subclass is passed.
        BrowserBookmark plain = new BrowserBookmark(bookmark.url, bookmark.name, bookmark.dateAdded);
        prefs.edit().putString(bookmark.url, gson.toJson(plain)).apply();
    }

    public void deleteBookmarks(List<? extends BrowserBookmark> bookmarks) {
        // One editor applies all removals together; a url that was never saved is simply ignored.
        SharedPreferences.Editor editor = prefs.edit();
        for (BrowserBookmark bookmark : bookmarks) {
            editor.remove(bookmark.url);
        }
        editor.apply();
    }
}
