/*
 * Handles a tap on the vlc row of the sheet built by QualityPickerClickListener. It sends the link
 * chosen in the quality list, with the first episode, to AppUtils.openExternalPlayer, then
 * dismisses the sheet.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import cast.CastSource;
import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;

public final class QualityLinkClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 picker;
    public final ArrayList links;
    public final int index;
    public final CastSource sourceHolder;
    public final Dialog dialog;

    public QualityLinkClickListener(QualityPickerCallback2 qualityPickerCallback2, ArrayList arrayList, int index, CastSource castSource, Dialog dialog) {
        picker = qualityPickerCallback2;
        links = arrayList;
        this.index = index;
        sourceHolder = castSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // index is the quality-dialog position captured when the sheet was built, so this link
        // matches the label the user picked.
        String link = ((QualityItem) links.get(index)).link;
        AppUtils.openExternalPlayer(picker.owner.adapter.fragment.activity, link, (Episode) sourceHolder.getEpisodes().get(0));
        // The sheet is dismissed here, unlike the listeners that only hide theirs.
        dialog.dismiss();
    }
}
