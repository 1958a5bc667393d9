/*
 * Handles a tap in a stream choice dialog, with kind choosing the owner. Kind 0 passes the
 * episode, a server path and a StreamSource to MovieDetailsFragment.onSourceChosen and then
 * dismisses the dialog. Any other kind plays the first entry of a QualityItem list through the
 * stream list adapter and hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.playback.EpisodeFragment;
import app.playback.QualitySelectionCallback2;
import app.quality.QualityItem;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    /**
     * For kind 0 this field carries a String server path and sources carries a StreamSource. For
     * other kinds they carry a History and an ArrayList of QualityItem.
     */
    public final Object history;
    public final Object sources;
    public final Dialog dialog;

    public StreamChoiceClickListener(Object owner, Object item, Object history, Object sources, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.history = history;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.kind) {
            case 0:
                ((MovieDetailsFragment) this.owner).onSourceChosen((Episode) this.item, (String) this.history, (StreamSource) this.sources);
                ((Dialog) this.dialog).dismiss();
                break;
            default:
                final EpisodeFragment.StreamListAdapter adapter = ((QualitySelectionCallback2) this.owner).handler.adapter;
                // Index 0 is used whichever entry was tapped, so an empty list throws
                // IndexOutOfBoundsException and the dialog stays up.
                final String serverPath = ((QualityItem) ((ArrayList) this.sources).get(0)).link;
                EpisodeFragment.StreamListAdapter.playStream(adapter, ((Media) this.item), 0, (History) this.history, serverPath);
                ((Dialog) this.dialog).hide();
        }
    }
}
