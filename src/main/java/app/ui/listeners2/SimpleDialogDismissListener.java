/*
 * Click listener that closes its dialog. The type passed in selects one of three switch branches,
 * but each of them, default included, calls dismiss, so every type value behaves identically.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class SimpleDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int type;

    public SimpleDialogDismissListener(Dialog dialog, int i) {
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
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
