/*
 * Click handler that dismisses its dialog; action values 0, 1 and any other all reach dismiss(),
 * so the dialog closes whichever branch runs.
 */
package app.ui.collections;

import androidx.paging.PagedList;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import app.home.HomeFragment2;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;


    /**
     * Takes the dialog first and the action second, the same order as ActionClickListener's
     * constructor.
     */
    public DismissClickListener(Dialog dialog,int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // A null dialog makes the click throw NullPointerException.
        Dialog dialog = this.dialog;
        switch (action){
            case 0:
                dialog.dismiss();
                break;
            case 1:
                PagedList.Config cb = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                break;
            default:
                int defaultIndex = MovieDetailsActivity.DEFAULT_INDEX;
                dialog.dismiss();
                break;
        }

    }

}
