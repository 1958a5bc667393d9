/*
 * Click handler for the webCast row of the player-choice sheet built by CastTrackDialogListener.
 * It opens the chosen quality's link with the Media in the web caster, then hides the sheet.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityItem;
import app.ui.AppUtils;

public final class WebCasterClickListener implements View.OnClickListener {
    public final QualitySelectionCallback2 owner;
    public final ArrayList qualities;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public WebCasterClickListener(QualitySelectionCallback2 qualitySelectionCallback2, ArrayList arrayList, int i, Media media2, Dialog dialog2) {
        this.owner = qualitySelectionCallback2;
        this.qualities = arrayList;
        this.index = i;
        this.media = media2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // The context comes through owner.owner.adapter.fragment, the same chain
        // CastTrackDialogListener uses.
        AppUtils.openWebCaster(this.owner.owner.adapter.fragment.context, ((QualityItem) this.qualities.get(this.index)).link, this.media);
        // hide() keeps the Dialog object instead of dismissing it.
        this.dialog.hide();
    }
}
