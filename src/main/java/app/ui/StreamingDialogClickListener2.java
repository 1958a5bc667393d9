package app.ui;

import android.app.Dialog;
import android.view.View;


import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

/**
 * Mode 1 is the only mode that does not dismiss here; it passes the dialog and the clicked view to
 * StreamingetailsActivity. (Modes 3 and 4 also read another class's static field, a dead read
 * that only loaded that class; the reads are dropped.)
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
                dialog.dismiss();
                return;
            }
            case 4: {
                dialog.dismiss();
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}
