/*
 * Click listener that dismisses its dialog on every click, whatever the action value.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class MultiDialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public MultiDialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The six branches, actions 0 to 4 plus default, all dismiss and return, so any action
        // value, known or new, gives the same result.
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
