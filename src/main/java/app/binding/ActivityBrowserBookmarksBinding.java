/*
 * Holds the views of an activity_browser_bookmarks layout: inflate creates the root with no
 * parent, and the constructor finds the bookmark list under it once, so callers read fields
 * instead of searching again.
 */
package app.binding;

import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;

/**
 * Views of layout activity_browser_bookmarks.
 */
public final class ActivityBrowserBookmarksBinding {
    public final CoordinatorLayout rootLayout;
    public final RecyclerView bookmarkList;

    private ActivityBrowserBookmarksBinding(CoordinatorLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.bookmarkList = rootLayout.findViewById(R.id.bookmark_list);
    }

    public static ActivityBrowserBookmarksBinding inflate(LayoutInflater inflater) {
        // The cast throws if the layout's root is not a CoordinatorLayout.
        return new ActivityBrowserBookmarksBinding(
                (CoordinatorLayout) inflater.inflate(R.layout.activity_browser_bookmarks, null, false));
    }
}
