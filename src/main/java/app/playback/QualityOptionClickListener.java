package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityItem;

/**
 * Plays the quality the user picked by its position in the list, then hides the picker dialog.
 */
public final class QualityOptionClickListener implements View.OnClickListener {
    public final QualitySelectionCallback2 callback;
    public final Media media;
    public final History history;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public QualityOptionClickListener(QualitySelectionCallback2 callback, Media media, History history, ArrayList qualities, int index, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.history = history;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlayerActionHandler handler = callback.handler.handler;
        // index must be within qualities, and each element must be a QualityItem; otherwise the
        // get or the cast throws.
        PlayerActionHandler.playStream(handler, this.media, 0, this.history, ((QualityItem) qualities.get(this.index)).link);
        // hide() leaves the dialog undismissed; only its window is hidden.
        dialog.hide();
    }
}
