/*
 * Dismisses the held dialog when its view is clicked. The kind given to the constructor picks a
 * switch branch, but every branch ends by calling dismiss and returning. Any value above 2 or
 * below 0 falls to default, so the click behaves the same whatever kind is.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.settings.SettingsActivity;

import androidx.paging.PagedList;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int n) {
        this.kind = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                PagedList.Config resultConfig = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                return;
            }
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            }
        }
    }
}
