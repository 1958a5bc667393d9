/*
 * Click listener that dismisses the dialog it was given; every action value, including ones
 * outside 0 to 2, takes the same dismiss path.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class ConfirmDialogListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public ConfirmDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action only selects a branch; all four branches dismiss and return, so the value
        // never changes the result.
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
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
