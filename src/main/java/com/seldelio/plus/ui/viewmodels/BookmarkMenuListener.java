/*
 * Serves as two callbacks that share one owner and bookmark pair. As an RxJava Action, run() casts
 * them to AnimeViewModel and Animes and passes them to AnimeViewModel.handleAnime. As a popup-menu
 * listener, onMenuItemClick casts them to BrowserBookmarksActivity and BrowserBookmarkItem, then
 * edits, deletes or shares the bookmark depending on the menu id. An instance must be built with
 * the types its role expects, because using it in the other role throws ClassCastException on the
 * cast.
 */
package com.seldelio.plus.ui.viewmodels;

import android.content.Intent;
import android.os.Parcelable;
import android.view.MenuItem;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Animes;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import dd.BrowserBookmarksActivity;
import bookmarks.EditBookmarkActivity;

import java.util.Collections;
import java.util.regex.Pattern;

import io.reactivex.functions.Action;

import androidx.appcompat.widget.PopupMenu;

import android.util.Patterns;

// Shared callback: runs an anime action or handles clicks in a bookmark's popup menu.
public final class BookmarkMenuListener implements Action, PopupMenu.OnMenuItemClickListener {
    /**
     * Either an AnimeViewModel or a BrowserBookmarksActivity, depending on which callback is used.
     */
    public final Object owner;
    public final Parcelable bookmark;

    public BookmarkMenuListener(Object owner, Parcelable bookmark) {
        this.owner = owner;
        this.bookmark = bookmark;
    }

    @Override
    public void run() {
        AnimeViewModel.handleAnime((AnimeViewModel) owner, (Animes) bookmark);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A null owner skips every branch, but the click is still reported as handled below.
        BrowserBookmarksActivity activity = (BrowserBookmarksActivity) owner;
        if (activity != null) {
            int itemId = item.getItemId();
            BrowserBookmark bookmark = (BrowserBookmarkItem) this.bookmark;
            if (itemId == R.id.edit_bookmark_menu) {
                Intent intent = new Intent(activity, EditBookmarkActivity.class);
                intent.putExtra("bookmark", bookmark);
                // The edited bookmark comes back through the activity's launcher, so its result is
                // handled there, not here.
                activity.editBookmarkLauncher.launch(intent);
            } else if (itemId == R.id.delete_bookmark_menu) {
                // Wraps the bookmark in a one-element list because deleteBookmarks takes a
                // collection.
                activity.deleteBookmarks(Collections.singletonList(bookmark));
            } else if (itemId == R.id.share_bookmark_menu) {
                String description = bookmark.url;
                Pattern pattern = Patterns.WEB_URL;
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.SUBJECT", "url");
                shareIntent.putExtra("android.intent.extra.TEXT", description);
                Intent chooserIntent = Intent.createChooser(shareIntent, activity.getString(R.string.share_via));
                activity.startActivity(chooserIntent);
            }
        }
        // Returns true for every item, including ids that match no branch, so each click counts as
        // consumed.
        return true;
    }
}
