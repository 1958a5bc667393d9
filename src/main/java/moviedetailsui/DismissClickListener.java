/*
 * Closes a dialog on click; every type, known or not, ends in dismiss().
 */
package moviedetailsui;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

public final class DismissClickListener
implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        switch (this.type) {
            default: {
                dialog = this.dialog;
                int noValue = SerieDetailsActivity.NO_VALUE;
                dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            // Case 0 has no body and leaves the switch, reaching the dismiss below. Case 1
            // dismisses directly, and any other value goes through default.
            case 0: 
        }
        dialog = this.dialog;
        int defaultIndex = MovieDetailsActivity.DEFAULT_INDEX;
        dialog.dismiss();
    }
}
