/*
 * Click handler for a stream option row. It picks one video from the first episode in the cast
 * source by the stored index, passes that video's link and the history entry to the adapter's
 * static playEpisode, and then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;

import cast.CastSource;

public final class EpisodeClickListener2 implements View.OnClickListener {
    public final CastSource episodes;
    public final int index;
    public final Dialog dialog;
    public final EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder handler;
    public final History history;

    public EpisodeClickListener2(EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder handler, CastSource episodes, History history, int index, Dialog dialog) {
        this.handler = handler;
        this.episodes = episodes;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

            // Only the first episode's video list is read, and index must lie within it or get
            // throws.
            EpisodeFragment.StreamListAdapter.playEpisode(handler.handler, episodes, history, index,
                    ((episodes.getEpisodes().get(0).getVideos()).get(index)).getLink());

            // hide() only hides the dialog and does not dismiss it.
            dialog.hide();
    }
}
