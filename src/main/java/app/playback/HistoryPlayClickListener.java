/*
 * Click handler for a player-choice row. It plays one chosen quality together with its History
 * through StreamListAdapter.playWithHistory, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityItem;

/**
 * index is the position handed to playWithHistory, while position indexes the quality list. The
 * two are separate values and must not be swapped.
 */
public final class HistoryPlayClickListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final Media media;
    public final int index;
    public final History history;
    public final ArrayList qualities;
    public final int position;
    public final Dialog dialog;

    public HistoryPlayClickListener(QualitySelectionCallback qualitySelectionCallback, Media media2, int i, History history2, ArrayList arrayList, int i2, Dialog dialog2) {
        this.owner = qualitySelectionCallback;
        this.media = media2;
        this.index = i;
        this.history = history2;
        this.qualities = arrayList;
        this.position = i2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is reached through owner.owner, the view holder of the
        // QualitySelectionCallback that built the dialog.
        EpisodeFragment.StreamListAdapter.playWithHistory(this.owner.owner.adapter, this.media, this.index, this.history, ((QualityItem) this.qualities.get(this.position)).link);
        this.dialog.hide();
    }
}
