/*
 * Click handler for the mxPlayer row of a player-choice sheet. It passes the chosen quality's link
 * and the Media to AppUtils.startMxPlayer, then hides the sheet.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import od.ConfigStore;
import app.quality.QualityItem;
import sources.MediaSource;
import app.ui.AppUtils;

/**
 * index selects the entry of qualities whose link is opened, and it must be within that list.
 */
public final class QualityPickClickListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final ArrayList qualities;
    public final int index;
    public final Media media;
    public final int sourceIndex;
    public final Dialog dialog;

    public QualityPickClickListener(QualitySelectionCallback qualitySelectionCallback, ArrayList arrayList, int i, Media media, int i2, Dialog dialog) {
        this.owner = qualitySelectionCallback;
        this.qualities = arrayList;
        this.index = i;
        this.media = media;
        this.sourceIndex = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback qualitySelectionCallback = this.owner;
        FragmentActivity context = qualitySelectionCallback.owner.adapter.fragment.context;
        ConfigStore configStore = qualitySelectionCallback.owner.adapter.fragment.configStore;
        MediaSource mediaSource = (MediaSource) this.media.getSources().get(this.sourceIndex);
        // The Media is passed along with the link, not only the URL.
        AppUtils.startMxPlayer(context, ((QualityItem) this.qualities.get(this.index)).link, this.media);
        // The sheet is hidden only after the player has been started.
        this.dialog.hide();
    }
}
