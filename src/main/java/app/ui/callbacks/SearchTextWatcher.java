/*
 * Shows the address bar's clear icon after each edit only when the text is non-empty and the field
 * has focus, the same rule BrowserFocusChangeListener applies when focus changes.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final BrowserActivity activity;

    public SearchTextWatcher(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int length = editable.length();
        BrowserActivity activity = this.activity;
        // Typing one character into a focused field gives length 1 and shows the icon; deleting it
        // back to length 0 hides it.
        boolean visible = length > 0 && activity.addressInput.hasFocus();
        int state = BrowserActivity.STATE_FLAGS;
        activity.addressLayout.setEndIconVisible(visible);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
