/*
 * Click listener that dismisses its dialog unless action is 1, which hands the dialog and the
 * clicked view to StreamingetailsActivity.onDialogClick.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

public final class StreamingDialogListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public StreamingDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                // This branch does not dismiss the dialog itself; anything further is left to
                // onDialogClick.
                StreamingetailsActivity.onDialogClick(this.dialog, view);
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
