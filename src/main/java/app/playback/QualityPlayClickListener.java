/*
 * Handles a tap on the easyplexPlayer row of the sheet built by QualityPickerClickListener. It
 * plays the link at the picked index through StreamListAdapter.playLink with the stored history,
 * then dismisses the sheet.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;

import java.util.ArrayList;

import cast.CastSource;
import app.playback.EpisodeFragment.StreamListAdapter;
import app.quality.QualityItem;

public final class QualityPlayClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 picker;
    public final CastSource sourceHolder;
    public final History history;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;

    public QualityPlayClickListener(QualityPickerCallback2 qualityPickerCallback2, CastSource castSource, History history, ArrayList links, int index, Dialog dialog) {
        picker = qualityPickerCallback2;
        sourceHolder = castSource;
        this.history = history;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is reached through the picker's owner holder. As in the direct path of
        // QualityPickerClickListener, 0 is passed as the fourth argument, so both routes make the
        // same call.
        StreamListAdapter.playLink(picker.owner.adapter, sourceHolder, this.history, 0, ((QualityItem) this.links.get(this.index)).link);
        this.dialog.dismiss();
    }
}
