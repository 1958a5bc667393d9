/*
 * Handles what a bookmark screen returns to the browser. When the returned intent carries the
 * action "action_open_bookmark" and a "bookmark" extra, that bookmark's url is put in the address
 * and loaded in the web view. Any other result, including one with no intent, only refreshes the
 * bookmark state.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;

public final class BookmarkResultListener implements ActivityResultCallback {
    public final BrowserActivity activity;

    public BookmarkResultListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int state = BrowserActivity.STATE_FLAGS;
        BrowserActivity activity = this.activity;
        Intent data = result.getData();
        // A null intent gives a null action, which fails the equals check and takes the refresh
        // branch instead of throwing.
        if ("action_open_bookmark".equals(data == null ? null : data.getAction())) {
            BrowserBookmark bookmark = (BrowserBookmark) data.getParcelableExtra("bookmark");
            if (bookmark != null) {
                activity.viewModel.url.set(bookmark.url);
                activity.viewModel.loadUrl(activity.webView);
            }
        } else {
            activity.refreshBookmark();
        }
    }
}
