/*
 * Starts playback of one stream source picked from a dialog, then hides that dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import adapters.MediaEpisodesAdapter.EpisodeCallbacks;
import com.seldelio.plus.data.local.entity.Media;
import app.model.show.Episode;
import app.model.show.StreamSource;
import media.MediaSection;
import app.ui.AppUtils;

public final class PlayOptionClickListener implements View.OnClickListener {
    public final EpisodeCallbacks holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public PlayOptionClickListener(EpisodeCallbacks holder, Media episode, int i, Dialog dialog) {
        super();
        this.holder = holder;
        this.media = episode;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only the first episode of the first section is used. An empty section list or episode
        // list throws here, before anything plays or the dialog is hidden.
        Episode episode = (Episode)((MediaSection)media.getSections().get(0)).getEpisodes().get(0);
        // The stored index selects the stream source, so it must lie within this episode's source
        // list.
        String link = (((StreamSource)episode.getStreamSources().get(index)).getLink());
        AppUtils.playStream(holder.fragment.activity, link, episode, holder.fragment.configStore);
        dialog.hide();
    }
}
