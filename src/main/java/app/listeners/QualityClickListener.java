/*
 * Plays the quality picked in a dialog: it reads the link of the QualityItem at the stored
 * position, opens it with AppUtils.openInVlc for the episode, then hides the dialog. The activity
 * comes from the adapter that owns the row this callback belongs to.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import od.ConfigStore;
import app.quality.QualityItem;
import app.ui.AppUtils;

public final class QualityClickListener implements View.OnClickListener {
    public final StreamSourceCallback holder;
    public final ArrayList list;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public QualityClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList list, StreamSourceCallback streamSourceCallback) {
        this.holder = streamSourceCallback;
        this.list = list;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Holder chain: the callback leads to its owning row, and the row to its adapter.
        LatestEpisodesAdapter.EpisodeViewHolder episodeHolder = holder.owner;
        FragmentActivity activity = episodeHolder.adapter.activity;
        // position must index list, and each element must be a QualityItem.
        String link = ((QualityItem) list.get(position)).link;
        ConfigStore config = episodeHolder.adapter.config;
        AppUtils.openInVlc(activity, link, episode);
        // Hidden only after the launch call returns; if that call throws, the dialog stays open.
        dialog.hide();
    }
}
