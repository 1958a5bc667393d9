/*
 * Click listener tied to a Dialog: actionId 1 passes the dialog and the clicked view to
 * StreamingetailsActivity.P. Every other actionId, 0 and unknown values alike, dismisses the
 * dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

public final class StreamingDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Dialog dialog;

    public StreamingDialogClickListener(Dialog dialog, int i) {
        this.actionId = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                StreamingetailsActivity.P(this.dialog, v);
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
