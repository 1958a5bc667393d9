/*
 * Forwards a choice from a list dialog to the fragment. The tapped row picks the server link from
 * sources, while the option index was fixed when the listener was built.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;

import java.util.ArrayList;
import java.util.List;

public final class QualityPickerDialogListener implements DialogInterface.OnClickListener {
    public final MovieDetailsFragment.PickerHolder owner;
    public final Episode item;
    public final ArrayList sources;
    public final List options;
    public final int index;

    public QualityPickerDialogListener(MovieDetailsFragment.PickerHolder pickerHolder, Episode episode, ArrayList arrayList, List list, int i) {
        this.owner = pickerHolder;
        this.item = episode;
        this.sources = arrayList;
        this.options = list;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is used directly as an index into sources, so the dialog items and sources must
        // have the same order and length.
        String serverPath = ((QualityItem) sources.get(which)).link;
        StreamSource option = (StreamSource) options.get(index);
        owner.fragment.onQualitySelected(item, serverPath, option);
    }
}
