package app.ui.playlist;

import android.view.View;

import streams.StreamItem;

/**
 * A playlist row's thumbnail (kind 0): the entry plays, through the player chooser when the
 * settings ask for it (PlaylistAdapter.showPlayerChooser).
 */
public final class PlaylistItemClickListener implements View.OnClickListener {
    public final int kind;
    public final PlaylistAdapter adapter;
    public final StreamItem item;

    public PlaylistItemClickListener(int kind, PlaylistAdapter adapter, StreamItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.showPlayerChooser(item);
    }
}
