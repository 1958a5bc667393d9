/*
 * Dismisses its dialog on any click; mode changes only whether a static HomeFragment2 field is
 * read before the dismiss, which happens for mode 2 alone.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogActionClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0, 1 and every value other than 2 take identical dismiss-only paths.
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2: {
                // Only loads HomeFragment2; the value is unused.
                PagedList.Config config = HomeFragment2.pagedListConfig;
                this.dialog.dismiss();
                return;
            }
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
