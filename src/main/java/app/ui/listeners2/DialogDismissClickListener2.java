/*
 * Dismisses the given dialog when its view is clicked. The action code is stored, but case 0,
 * cases 1 and 2, and any other value all end in the same dismiss call.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public final int action;

    public DialogDismissClickListener2(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
            case 2:
            default:
                dialog.dismiss();
                break;
        }
    }
}
