/*
 * Starts playback of the video the user picked from a source dialog, then hides the dialog. Mode 0
 * takes the link from the first season's first episode of a Media and opens the internal player
 * from an episode fragment. Any other mode takes the link from the first episode of a CastSource
 * and opens the player from a stream list row.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import od.ConfigStore;
import app.model.cast.CastSource;
import app.model.season.MediaSection;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.playback.StreamListAdapter;
import app.ui.AppUtils;
import com.seldelio.plus.data.local.entity.Media;

public final class MediaChoiceClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object item;
    public final int position;
    public final Dialog dialog;

    public MediaChoiceClickListener(Object holder, Object item, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                EpisodeFragment.EpisodeCallbacks callbacks = (EpisodeFragment.EpisodeCallbacks) holder;
                EpisodeFragment fragment = callbacks.outer;
                FragmentActivity activity = fragment.activity;
                Media media = (Media) item;
                // position indexes the videos of the first season's first episode. Seasons and
                // episodes must be non-empty and position must be in range, or get throws
                // IndexOutOfBoundsException. The same episode is passed along with the link and
                // the fragment's config.
                AppUtils.openInternalPlayer(activity, ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(), (Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0), fragment.config);
                dialog.hide();
                break;
            default:
                StreamListAdapter.SourceViewHolder viewHolder = (StreamListAdapter.SourceViewHolder) holder;
                StreamListAdapter adapter = viewHolder.outer;
                ConfigStore config = adapter.outer.config;
                // This uses the same indexing as mode 0, one level shallower, because a CastSource
                // holds episodes directly with no seasons.
                AppUtils.openPlayer(adapter.outer.activity, ((StreamSource) ((Episode) ((CastSource) item).getEpisodes().get(0)).getVideos().get(position)).getLink(), (Episode) ((CastSource) item).getEpisodes().get(0));
                dialog.hide();
                break;
        }
    }
}
