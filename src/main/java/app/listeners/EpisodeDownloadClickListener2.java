/*
 * Handles a click on one video entry in a source dialog. It takes the video at the stored index
 * from the cast source's first episode and passes that video's link, with the episode, to the
 * download manager's link handler. It then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.cast.CastSource;
import app.model.show.Episode;
import app.episodes.EpisodeVideo;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

public final class EpisodeDownloadClickListener2 implements View.OnClickListener {

    public EpisodeDownloadClickListener2(
            int index,
            Dialog dialog,
            LatestEpisodes episode,
            StreamSourceObserver owner,
            CastSource source
    ) {
        this.owner = owner;
        this.episode = episode;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamSourceObserver owner = this.owner;
        // Only the first episode of the source is read, and index must lie inside that episode's
        // video list or get throws IndexOutOfBoundsException before the dialog is hidden.
        SeriesDetailsFragment.EpisodeDownloadManager.handleEpisodeLink(
                owner.manager,
                episode,
                ((EpisodeVideo) ((Episode) source.getEpisodes().get(0)).getVideos().get(index)).getLink()
        );
        dialog.hide();
    }

    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final StreamSourceObserver owner;
    public final int index;
    public final CastSource source;

}
