package app.ui;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import app.paging.CollectionResult;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

/**
 * Mode 1 is the only mode that does not dismiss here; it passes the dialog and the clicked view to
 * StreamingetailsActivity. Modes 3 and 4 first read another class's static field.
 */
public final class StreamingDialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public StreamingDialogClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                StreamingetailsActivity.onDialogViewClick(dialog, v);
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3: {
                // Only loads HomeFragment2; the value is unused.
                CollectionResult.Config config = HomeFragment2.pagingConfig;
                dialog.dismiss();
                return;
            }
            case 4: {
                // Only loads SerieDetailsActivity; the value is unused.
                int defaultValue = SerieDetailsActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}
