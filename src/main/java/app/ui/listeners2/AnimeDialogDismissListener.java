/*
 * Click listener that closes the dialog it was built with. The type given to the constructor picks
 * a switch branch, but every branch, default included, calls dismiss, so any integer gives the
 * same result.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class AnimeDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int type;

    public AnimeDialogDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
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
