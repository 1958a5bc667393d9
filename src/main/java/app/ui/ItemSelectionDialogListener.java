/*
 * Dialog list click handler that takes the QualityItem at the tapped index and opens its link
 * through AppUtils.openLink, passing along the stored context, key and value.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.quality.QualityItem;

public final class ItemSelectionDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String key;
    public final ArrayList items;
    public final String value;

    public ItemSelectionDialogListener(Context context, String key, ArrayList items, String value) {
        this.context = context;
        this.key = key;
        this.items = items;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which must be a valid index into items, or get throws IndexOutOfBoundsException, and the
        // element must be a QualityItem.
        QualityItem item = (QualityItem) items.get(which);
        String selectedValue = item.link;
        AppUtils.openLink(context, key, selectedValue, value);
    }
}
