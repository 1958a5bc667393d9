/*
 * Click handler that closes its dialog; every action value, 0, 1 or any other, leads to dismiss(),
 * so the dialog closes whichever action was passed.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import androidx.paging.PagedList;

public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Branch selector; 0 and 1 have their own cases, and all else falls to default.
     */
    public final int action;

    public CancelClickListener(Dialog dialog, int action) {
        super();
        this.dialog = dialog;
        this.action = action;
    }

    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (action){
            case 0:
                PagedList.Config cb = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }


    }
}
