package settings;

import android.content.DialogInterface;

import com.seldelio.plus.ui.settings.SettingsActivity;

import java.util.List;

/**
 * The settings screen's subtitle size dialog: the size picked (one of the listed values, such as
 * "16f") is stored under subs_size and the dialog closes.
 */
public final class FontSizeSelectListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    /** The sizes in the order of the dialog's rows. */
    public final List sizes;

    public FontSizeSelectListener(SettingsActivity activity, List sizes) {
        this.activity = activity;
        this.sizes = sizes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.editor.putString("subs_size", String.valueOf(sizes.get(which))).apply();
        dialog.dismiss();
    }
}
