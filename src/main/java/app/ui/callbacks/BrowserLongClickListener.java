/*
 * Turns a long press on the browser's web view into a context menu dialog for the image or link
 * under the finger. The dialog gets that target's url as its "url" argument and is shown under the
 * tag "context_menu_dialog".
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;

public final class BrowserLongClickListener implements View.OnLongClickListener {
    public final BrowserActivity activity;

    public BrowserLongClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        BrowserActivity activity = this.activity;
        WebView.HitTestResult hitTestResult = activity.webView.getHitTestResult();
        int type = hitTestResult.getType();
        // Only images and links get a context menu
        if (type != WebView.HitTestResult.IMAGE_TYPE
                && type != WebView.HitTestResult.SRC_ANCHOR_TYPE
                && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // Returning false for any other hit type leaves the long press to the web view's
            // default handling.
            return false;
        }
        String url = hitTestResult.getExtra();
        if (url != null) {
            BrowserContextMenuDialog dialog = new BrowserContextMenuDialog();
            Bundle args = new Bundle();
            args.putString("url", url);
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), "context_menu_dialog");
        }
        // True is returned for an image or link even when getExtra gave no url, so the press is
        // consumed without a dialog.
        return true;
    }
}
