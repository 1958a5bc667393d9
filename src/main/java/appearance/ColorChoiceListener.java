package appearance;

import android.content.DialogInterface;

import com.seldelio.plus.ui.settings.SettingsActivity;

import java.util.List;

/**
 * The settings screen's subtitle background dialog: the colour picked (its label as listed) is
 * stored under subs_background and the dialog closes.
 */
public final class ColorChoiceListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    /** The colour labels in the order of the dialog's rows. */
    public final List colors;

    public ColorChoiceListener(SettingsActivity activity, List colors) {
        this.activity = activity;
        this.colors = colors;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.editor.putString("subs_background", String.valueOf(colors.get(which))).apply();
        dialog.dismiss();
    }
}
