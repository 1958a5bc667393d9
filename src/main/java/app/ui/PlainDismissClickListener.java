/*
 * Closes the held dialog on a click.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class PlainDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public PlainDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0, mode 1 and the default all call dismiss alone, so any int mode gives the same
        // result.
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
