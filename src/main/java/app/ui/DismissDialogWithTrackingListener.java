/*
 * Dismisses its dialog on any click; mode 0 does only that, while every other mode, negative ones
 * included, reads a static HomeFragment2 field before dismissing.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DismissDialogWithTrackingListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogWithTrackingListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // With just case 0 and default, any nonzero mode takes the second path.
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default: {
                // Only loads HomeFragment2; the value is unused.
                PagedList.Config config = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                return;
            }
        }
    }
}
