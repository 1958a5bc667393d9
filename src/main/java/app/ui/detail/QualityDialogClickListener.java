/*
 * Handles a tap in a list dialog of qualities: the tapped index picks a QualityItem, and its link
 * goes with the media source to startDownload on the holder reached through owner.owner.
 */
package app.ui.detail;

import android.content.DialogInterface;

import java.util.ArrayList;

import sources.MediaSource;
import app.quality.QualityItem;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {

    public final QualityResolveCallback owner;
    public final MediaSource quality;
    public final ArrayList<QualityItem> list;

    public QualityDialogClickListener(QualityResolveCallback owner, MediaSource quality, ArrayList<QualityItem> list) {
        this.owner = owner;
        this.quality = quality;
        this.list = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the tapped row, so the dialog's items must follow the order of list.
        owner.owner.startDownload(quality, list.get(i).link);
    }
}
