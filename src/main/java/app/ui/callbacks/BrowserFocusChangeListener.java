/*
 * Keeps the browser's address bar in step with its focus: it records the focus flag, rebuilds the
 * options menu, and shows the clear icon only while the field is focused and the url is not empty.
 */
package app.ui.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;

public final class BrowserFocusChangeListener implements View.OnFocusChangeListener {
    public final BrowserActivity activity;

    public BrowserFocusChangeListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BrowserActivity activity = this.activity;
        if (!hasFocus) {
            activity.addressInput.setSelection(0);
        }
        // The flag is set before the menu is invalidated, so a rebuilt menu that reads it sees the
        // new value.
        activity.addressFocused = hasFocus;
        activity.invalidateOptionsMenu();
        // The clear icon is only shown while the address field is focused and not empty
        activity.addressLayout.setEndIconVisible(hasFocus && !TextUtils.isEmpty(activity.viewModel.url.get()));
    }
}
