/*
 * Click handler that dismisses the dialog it was given; the action code picks a branch, and 0, 1
 * and every other value all end in dismiss().
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import androidx.paging.PagedList;

public final class ActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Branch selector: 0, 1, or any other value for the default branch.
     */
    public final int action;

    public ActionClickListener(Dialog dialog,int action) {
        super();
        this.dialog = dialog;
        this.action = action;
    }

    /**
     * A listener built with a null dialog throws NullPointerException here.
     */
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
                int default_index = MovieDetailsActivity.DEFAULT_INDEX;
                dialog.dismiss();
                break;
        }


    }
}
