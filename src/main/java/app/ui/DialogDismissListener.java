/*
 * Closes a dialog when a view is clicked: the constructor stores the dialog and an int selector,
 * and onClick dismisses the stored dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int switchingField;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.switchingField = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0, 1, 2 and default each only call dismiss, so every selector value gives the same
        // result.
        switch (this.switchingField) {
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
