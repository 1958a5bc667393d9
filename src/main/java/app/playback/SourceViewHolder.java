package app.playback;

import com.seldelio.plus.data.local.entity.History;

/**
 * One row of the stream list (EpisodeFragment.StreamListAdapter): a watched title with its history
 * entry. The row's sheets name it SourceViewHolder, MediaViewHolder or EpisodeFragmentHolder; the
 * two others extend this one.
 */
public class SourceViewHolder {
    public final EpisodeFragment.StreamListAdapter adapter;
    /** The same adapter, under the names the row's player options read. */
    public final EpisodeFragment.StreamListAdapter streamAdapter;
    public final EpisodeFragment.StreamListAdapter handler;
    public final History history;

    SourceViewHolder(EpisodeFragment.StreamListAdapter adapter, History history) {
        this.adapter = adapter;
        this.streamAdapter = adapter;
        this.handler = adapter;
        this.history = history;
    }
}
