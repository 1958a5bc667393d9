/*
 * Click handler that opens one video of the first episode in a cast source. It reads that video's
 * link by the stored index, passes it with the episode and the fragment's config store to
 * AppUtils.openEpisode, and then hides the hosting dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import cast.CastSource;
import app.ui.AppUtils;

public final class ResultClickListener implements View.OnClickListener {
    public final CastSource episodes;
    public final int index;
    public final Dialog dialog;
    public final EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder handler;

    public ResultClickListener(EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder handler, CastSource episodes, int index, Dialog dialog) {
        this.handler = handler;
        this.episodes = episodes;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // index must lie within the first episode's video list, or get throws.
        AppUtils.openEpisode(handler.handler.fragment.activity, (episodes.getEpisodes().get(0).getVideos().get(index)).getLink(), episodes.getEpisodes().get(0), handler.handler.fragment.configStore);
        dialog.hide();
    }
}
