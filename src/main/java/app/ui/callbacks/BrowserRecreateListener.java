/*
 * Activity result callback that recreates the browser activity each time the launched screen
 * returns, whatever the result code or data, so the browser is built again from scratch.
 */
package app.ui.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;

public final class BrowserRecreateListener implements ActivityResultCallback {
    public final BrowserActivity activity;

    public BrowserRecreateListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int state = BrowserActivity.STATE_FLAGS;
        this.activity.recreate();
    }
}
