/*
 * Closes the dialog it was given whenever its view is clicked.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class EpisodeDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public EpisodeDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        Dialog d = this.dialog;
        // Each case, and the default, ends in the same dismiss call, so the kind passed to the
        // constructor has no effect on the outcome.
        switch (kind) {
            case 0:

                d.dismiss();
                break;
            case 1:

                d.dismiss();
                break;
            case 2:

                d.dismiss();
                break;
            case 3:
                d.dismiss();
                break;
            default:
                d.dismiss();
                break;
        }
    }
}
