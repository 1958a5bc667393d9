/*
 * Click listener that dismisses the dialog it was built with; the mode-0 branch and every other
 * mode end in the same dismiss call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * The dialog is kept for the listener's lifetime, and mode only selects a switch branch.
     */
    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    public final Dialog dialog;

}
