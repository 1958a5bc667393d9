/*
 * Click listener that dismisses the dialog it was built with when its view is clicked.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // The 0 branch and the default branch both dismiss, so any mode value gives the same
        // result.
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
