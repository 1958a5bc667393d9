/*
 * Closes its dialog on click; code 0 and every other code take the same dismiss path.
 */
package app.ui.browse2;

import android.app.Dialog;
import android.view.View;

public final class SimpleDismissListener implements View.OnClickListener {
    /**
     * Selects a branch of the switch, though both branches do the same thing.
     */
    public final int code;
    public final Dialog dialog;

    public SimpleDismissListener(Dialog dialog2, int i) {
        this.code = i;
        this.dialog = dialog2;
    }


    @Override
    public final void onClick(View view) {

        switch (code) {

            case 0:

                this.dialog.dismiss();
                break;

            default:
                this.dialog.dismiss();
                break;
        }


    }

}
