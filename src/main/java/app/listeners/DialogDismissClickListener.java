/*
 * Dismisses a dialog on click, with mode choosing whether the settings value is read first.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.settings.SettingsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Every branch ends in dismiss, and any mode other than 0 or 1 acts like 0.
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                // read without further use
                int value = SettingsActivity.currentValue;
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
