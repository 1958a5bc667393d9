/*
 * Click listener that closes its dialog. Every code value, whether 0, 1 or any other, reaches the
 * same dismiss call.
 */
package app.ui.browse2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final int code;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog2, int i) {
        this.code = i;
        this.dialog = dialog2;
    }


    @Override
    public final void onClick(View view) {
        switch (code)
        {
            case 0:
                this.dialog.dismiss();
                break;

            case 1:

                this.dialog.dismiss();
                break;

            default:

                this.dialog.dismiss();
                break;
        }

    }
}
