/*
 * Handles a click in one of two ways chosen by kind, with target and payload cast to match. Kind
 * 0, used by BookmarkAdapter, opens a popup menu for a bookmark whose choices go to
 * BookmarkMenuListener; any other kind opens CastDetailsActivity for a cast from a CastsAdapter.
 */
package dd;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.seldelio.plus.R;
import app.ui.adapters.CastsAdapter;
import com.seldelio.plus.data.model.credits.Cast;
import com.seldelio.plus.ui.casts.CastDetailsActivity;
import com.seldelio.plus.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.seldelio.plus.ui.viewmodels.BookmarkMenuListener;


public final class ClickActionListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickActionListener(Object obj, Object parcelable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = parcelable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.browser_bookmark_popup);
                // Here target must be the BrowserBookmarksActivity and payload the
                // BrowserBookmarkItem, or the casts throw ClassCastException.
                popupMenu.setOnMenuItemClickListener(new BookmarkMenuListener((BrowserBookmarksActivity) this.target, (BrowserBookmarkItem) this.payload));
                popupMenu.show();
                return;
            default:
                CastsAdapter castsAdapter = (CastsAdapter) this.target;
                castsAdapter.getClass();
                Intent intent = new Intent(castsAdapter.activity, CastDetailsActivity.class);
                // The cast is passed as the "cast" extra and the intent is started from the
                // adapter's activity.
                intent.putExtra("cast", (Cast) this.payload);
                castsAdapter.activity.startActivity(intent);
        }
    }
}
