/*
 * Closes the dialog it was built with when clicked. The kind only picks which branch runs, and
 * every branch ends in dialog.dismiss(), so the visible effect is the same for all values.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;

import results.CollectionResult;
import app.home.HomeFragment2;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The dialog to close; it must be non-null, since every branch calls dismiss() on it.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(final Dialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0: {
                int theFlag = AnimeDetailsActivity.defaultFlag;
                dialog.dismiss();
                break;
            }
            case 1: {
                CollectionResult.CollectionResultConfig anInt = HomeFragment2.resultConfig;
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            default: {
                int flag = SettingsActivity.defaultFlag;
                dialog.dismiss();
            }
        }
    }
}
