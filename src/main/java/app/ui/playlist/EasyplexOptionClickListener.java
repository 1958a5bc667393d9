/*
 * Click handler for the chooser dialog's Easyplex option: it starts the adapter's built-in player
 * for the captured item and then hides the dialog.
 */
package app.ui.playlist;

import android.app.Dialog;
import android.view.View;

import streams.StreamItem;

public final class EasyplexOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final StreamItem item;
    public final PlaylistAdapter adapter;

    public EasyplexOptionClickListener(PlaylistAdapter item, StreamItem dialog, Dialog optionItem2) {
        this.adapter = item;
        this.item = dialog;
        this.dialog= optionItem2;
    }

    @Override
    public final void onClick(View view) {
        adapter.startPlayer(item);
        dialog.hide();
    }
}
