/*
 * Handles a tap on a player row by playing the quality link at a stored position with the source's
 * first episode through AppUtils.playEpisode, then hiding the sheet. The activity is reached
 * through MediaSourceCallback's holder and adapter.
 */
package app.playback;

import app.model.show.Episode;
import app.ui.AppUtils;
import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;

import java.util.ArrayList;

import cast.CastSource;
import app.playback.EpisodeFragment.StreamListAdapter;
import app.quality.QualityItem;

public final class QualityItemClickListener implements View.OnClickListener {
    public final MediaSourceCallback streamer;
    public final CastSource sourceHolder;
    public final History history;
    public final int index;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public QualityItemClickListener(MediaSourceCallback mediaSourceCallback, CastSource sourceHolder, History history, int index, ArrayList links, int position, Dialog dialog) {
        streamer = mediaSourceCallback;
        this.sourceHolder = sourceHolder;
        this.history = history;
        this.index = index;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamListAdapter streamListAdapter = streamer.owner.adapter;
        // The link is chosen by position, while the episode is always index 0 of the source
        // holder's episodes. For example, position 2 plays links.get(2) for the first episode.
        AppUtils.playEpisode(streamListAdapter.fragment.activity, ((QualityItem) links.get(position)).link, (Episode) sourceHolder.getEpisodes().get(0));
        dialog.hide();
    }
}
