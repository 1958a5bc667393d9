/*
 * Plays one chosen video of a cast source. On click it follows the owner observer to its download
 * manager and that manager's outer screen. It takes the link of the video at index in the source's
 * first episode and hands the activity, link and episode to AppUtils.playLink, then hides the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.cast.CastSource;
import od.ConfigStore;
import app.model.show.Episode;
import app.episodes.EpisodeVideo;
import app.ui.AppUtils;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

public final class EpisodeQualityClickListener implements View.OnClickListener {

    public EpisodeQualityClickListener(
            int index,
            Dialog dialog,
            LatestEpisodes episode,
            StreamSourceObserver owner,
            CastSource source
    ) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SeriesDetailsFragment.EpisodeDownloadManager manager = owner.manager;
        ConfigStore configStore = manager.outer.configStore;
        // index selects only among the first episode's videos; an index past the end throws
        // IndexOutOfBoundsException, and the dialog then stays visible because hide is not
        // reached.
        AppUtils.playLink(
                manager.outer.activity,
                ((EpisodeVideo) ((Episode) source.getEpisodes().get(0)).getVideos().get(index)).getLink(),
                episode
        );
        dialog.hide();
    }

    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final StreamSourceObserver owner;
    public final CastSource source;

}
