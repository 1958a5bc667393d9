/*
 * Click listener that dismisses its Dialog. Case 0 and the default branch both call dismiss(), so
 * the actionId passed to the constructor, negative or unknown values included, never changes what
 * a click does.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissOnClickListener implements View.OnClickListener {
    public final int actionId;
    public final Dialog dialog;

    public DialogDismissOnClickListener(Dialog dialog, int i) {
        this.actionId = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
