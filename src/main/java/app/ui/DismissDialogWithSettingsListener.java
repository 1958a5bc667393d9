/*
 * Dismisses its dialog on every click; the mode only decides which static field, if any, is read
 * first: HomeFragment2 for mode 1, SerieDetailsActivity for 3, SettingsActivity for 4, and none
 * for 0, 2 or others.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;

public final class DismissDialogWithSettingsListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogWithSettingsListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in dismiss and return, so reordering or merging cases does not change
        // what the user sees, only which static reads happen first.
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                // Only loads HomeFragment2; the value is unused.
                PagedList.Config config = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                return;
            }
            case 2:
                dialog.dismiss();
                return;
            case 3: {
                // Only loads SerieDetailsActivity; the value is unused.
                int defaultValue = SerieDetailsActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            }
            case 4: {
                // Only loads SettingsActivity; the value is unused.
                int defaultValue = SettingsActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            }
            // Mode 5 and above, and negative modes, land here.
            default:
                dialog.dismiss();
                return;
        }
    }
}
