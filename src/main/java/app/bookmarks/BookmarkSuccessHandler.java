/*
 * Completion action of a bookmark save. It keeps the fragment and bookmark it was built with and,
 * when run, passes the result key and the bookmark to the host EditBookmarkActivity's finishWith;
 * requireActivity throws if the fragment is detached by then.
 */
package app.bookmarks;

import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import bookmarks.EditBookmarkActivity;
import io.reactivex.functions.Action;

/**
 * The changes are saved: the editor closes with "result_action_apply_changes" and the bookmark.
 */
public final class BookmarkSuccessHandler implements Action {
    public final BookmarkDialog fragment;
    public final BrowserBookmark bookmark;

    public BookmarkSuccessHandler(BookmarkDialog fragment, BrowserBookmark bookmark) {
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public void run() {
        ((EditBookmarkActivity) fragment.requireActivity()).finishWith("result_action_apply_changes", bookmark);
    }
}
