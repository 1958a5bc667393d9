/*
 * Click handler for a dialog button: mode 0 dismisses the dialog itself, mode 1 passes the dialog
 * and the clicked view to BaseActivity, and any other mode passes them to StreamingetailsActivity.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public BaseActivityClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Modes other than 0 do not dismiss here.
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                BaseActivity.onDialogButtonClick(dialog, v);
                return;
            default:
                StreamingetailsActivity.onDialogActionClick(dialog, v);
                return;
        }
    }
}
