/*
 * Dismisses its dialog on any click, whatever the mode; only mode 2 first reads a static field of
 * SettingsActivity.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.settings.SettingsActivity;

public final class DismissDialogSettingsListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogSettingsListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0, 1 and anything other than 2 run the same single dismiss call, so a new mode
        // value needs no new case unless it must act differently.
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2: {
                // Only loads SettingsActivity; the value is unused.
                int defaultValue = SettingsActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}
