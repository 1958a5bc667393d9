/*
 * One listener class serves two dialogs: the constructor used fixes mode, and onClick casts the
 * Object-typed holder and item back according to it. Mode 0, from a media details source row,
 * downloads the quality picked from a list for the first episode of the media's first season. Mode
 * 1, from a stream list row, starts a stream for a history entry. It uses the link of the video at
 * index in a cast source's first episode. Each branch hides the dialog afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.cast.CastSource;
import app.model.show.Episode;
import app.episodes.EpisodeVideo;
import app.playback.EpisodeFragment;
import app.quality.QualityItem;
import app.seasons.Season;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

public final class HistoryPlayClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Mode-0 constructor: item is a list of QualityItem and index selects one quality from it.
     */
    public HistoryPlayClickListener(
            MediaDetailsFragment.EpisodeCallbacks.MediaSourceHolder holder,
            ArrayList item,
            int index,
            Media media,
            Dialog dialog
    ) {
        mode = 0;
        this.holder = holder;
        this.item = item;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Mode-1 constructor: item is a CastSource, and index selects a video of its first episode and
     * is also passed to startStream.
     */
    public HistoryPlayClickListener(
            EpisodeFragment.StreamListAdapter.SourceViewHolder holder,
            CastSource item,
            History media,
            int index,
            Dialog dialog
    ) {
        mode = 1;
        this.holder = holder;
        this.item = item;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                MediaDetailsFragment.EpisodeCallbacks.MediaSourceHolder holder =
                        (MediaDetailsFragment.EpisodeCallbacks.MediaSourceHolder) this.holder;
                MediaDetailsFragment.EpisodeCallbacks callbacks = holder.outer;
                AppUtils.downloadEpisode(
                        callbacks.outer.activity,
                        ((QualityItem) ((ArrayList) item).get(index)).link,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                        callbacks.outer.configStore
                );
                dialog.hide();
                break;
            default:
                EpisodeFragment.StreamListAdapter.SourceViewHolder holder2 =
                        (EpisodeFragment.StreamListAdapter.SourceViewHolder) this.holder;
                CastSource source = (CastSource) item;
                EpisodeFragment.StreamListAdapter.startStream(
                        holder2.outer,
                        source,
                        (History) media,
                        index,
                        ((EpisodeVideo) ((Episode) source.getEpisodes().get(0)).getVideos().get(index)).getLink()
                );
                dialog.hide();
                break;

        }
    }

    /**
     * holder and item are typed Object so both constructors can share them; their real types
     * follow mode, and a mismatch shows up as ClassCastException in onClick.
     */
    public final Object holder;
    public final Object item;
    public final int index;
    /**
     * Holds a Media in mode 0 and a History in mode 1, which the mode-1 branch casts back to
     * History.
     */
    public final Media media;
    public final Dialog dialog;

}
