/*
 * Dismisses the stored dialog on click; an int selector fixed at construction chooses between two
 * paths that both end in dismiss.
 */
package app.ui;

import androidx.paging.PagedList;
import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class DismissDialogTaskListener implements View.OnClickListener {
    public final int switchingField;
    public final Dialog dialog;

    public DismissDialogTaskListener(Dialog dialog, int i) {
        this.switchingField = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.switchingField) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // Any selector other than 0 first reads HomeFragment2's static config, which makes
                // the JVM initialize HomeFragment2 if that has not happened yet, then dismisses as
                // case 0 does.
                PagedList.Config config = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                return;
        }
    }
}
