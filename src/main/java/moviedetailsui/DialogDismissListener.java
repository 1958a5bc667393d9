/*
 * Closes a dialog when a view is clicked. The type set at construction only picks which labeled
 * block runs before the close.
 */
package moviedetailsui;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;

public final class DialogDismissListener
implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        block5: {
            block4: {
                dialog = this.dialog;
                int type = this.type;
                // Type 0 leaves the inner block and reads MovieDetailsActivity.DEFAULT_INDEX. Type
                // 1 and any value outside 0–3 jump straight to the final dismiss. Types 2 and 3
                // dismiss and return early. Every path ends with the dialog dismissed.
                if (type == 0) break block4;
                if (type == 1) break block5;
                if (type == 2) {
                    int noValue = SerieDetailsActivity.NO_VALUE;
                    dialog.dismiss();
                    return;
                }
                if (type == 3) {
                    int defaultPosition = SettingsActivity.DEFAULT_POSITION;
                    dialog.dismiss();
                    return;
                }
                break block5;
            }
            int defaultIndex = MovieDetailsActivity.DEFAULT_INDEX;
        }
        dialog.dismiss();
    }
}
