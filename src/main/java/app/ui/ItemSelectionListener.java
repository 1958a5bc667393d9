package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.quality.QualityItem;

/**
 * Plays the trailer link of the QualityItem at the tapped position (key is the title, value the
 * subtitle), so items must line up index for index with the list shown.
 */
public final class ItemSelectionListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String key;
    public final ArrayList items;
    public final String value;

    public ItemSelectionListener(Context context, String key, ArrayList items, String value) {
        this.context = context;
        this.key = key;
        this.items = items;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityItem item = (QualityItem) items.get(which);
        String selectedValue = item.link;
        AppUtils.startTrailer(context, key, selectedValue, value);
    }
}
