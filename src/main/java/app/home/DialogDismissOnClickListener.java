/*
 * Click listener built with a dialog and an int mode; clicking dismisses the dialog.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissOnClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissOnClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Every mode dismisses: 0 takes the first branch and any other value takes the default,
        // with identical effect.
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
