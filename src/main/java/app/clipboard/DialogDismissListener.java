package app.clipboard;

import android.content.DialogInterface;

/**
 * The clipboard dialog's cancel button: closes the dialog, choosing nothing.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
