/*
 * Click handler that opens the stream of an episode through the view holder when streaming is
 * enabled for it, then dismisses the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.model.show.Episode;

public final class StreamSelectClickListener2 implements View.OnClickListener {

    public final EpisodeListFragment.EpisodeViewHolder owner;
    public final Episode item;
    public final int position;
    public final Dialog dialog;

    /**
     * The position comes first here, ahead of the dialog, holder and episode.
     */
    public StreamSelectClickListener2(int i, Dialog dialog2, EpisodeListFragment.EpisodeViewHolder episodeViewHolder, Episode episode) {
        this.owner = episodeViewHolder;
        this.item = episode;
        this.position = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        EpisodeListFragment.EpisodeViewHolder episodeViewHolder = this.owner;
        episodeViewHolder.getClass();
        // Only an enableStream value of exactly 1 passes, and any other value shows a toast and
        // leaves the dialog open.
        if (!(this.item.getEnableStream() == 1)) {
            Toast.makeText(episodeViewHolder.this$0.activity, "Stream is currently not available for this Media", 0).show();
            return;
        }
        episodeViewHolder.openStream(this.item, this.position);
        this.dialog.dismiss();
    }
}
