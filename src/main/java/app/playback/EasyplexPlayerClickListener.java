/*
 * Handles a tap on the easyplexPlayer row of the player-choice sheet that MediaSourceCallback
 * builds. It plays the first loaded quality link with the source's first episode through
 * AppUtils.playEpisode, then hides the sheet.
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

public final class EasyplexPlayerClickListener implements View.OnClickListener {
    public final MediaSourceCallback streamer;
    public final CastSource sourceHolder;
    public final History history;
    public final int index;
    public final ArrayList links;
    public final Dialog dialog;

    public EasyplexPlayerClickListener(MediaSourceCallback mediaSourceCallback, CastSource sourceHolder, History history, int index, ArrayList links, Dialog dialog) {
        streamer = mediaSourceCallback;
        this.sourceHolder = sourceHolder;
        this.history = history;
        this.index = index;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamListAdapter streamListAdapter = streamer.owner.adapter;
        // The link is always links.get(0), even if other qualities were loaded. The activity is
        // reached through the callback's holder, then its adapter, then the fragment.
        AppUtils.playEpisode(streamListAdapter.fragment.activity, ((QualityItem) links.get(0)).link, (Episode) sourceHolder.getEpisodes().get(0));
        dialog.hide();
    }
}
