/*
 * Makes the Enter key in the browser's address field act as a go button. On key down it drops
 * focus from the address bar, hides the soft keyboard and asks the view model to load its current
 * url into the web view.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;

public final class BrowserKeyListener implements View.OnKeyListener {
    public final BrowserActivity activity;

    public BrowserKeyListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int state = BrowserActivity.STATE_FLAGS;
        BrowserActivity activity = this.activity;
        // Enter pressed: hide the keyboard and load the typed address
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.addressLayout.clearFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.addressInput.getWindowToken(), 0);
            activity.viewModel.loadUrl(activity.webView);
            // Returning true consumes the Enter press so no other handler acts on it.
            return true;
        }
        // Other keys, and the key up of Enter, return false so the view still handles them
        // normally.
        return false;
    }
}
