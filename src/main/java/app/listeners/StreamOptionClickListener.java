package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.ui.AppUtils;

/**
 * The Web Video Caster option of a latest episode's player sheet (kind 0): the episode's link goes
 * to Web Video Caster and the sheet is hidden.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final String url;

    public StreamOptionClickListener(int kind, Dialog dialog, LatestEpisodesAdapter.EpisodeViewHolder holder,
            LatestEpisodes episode, String url) {
        this.kind = kind;
        this.dialog = dialog;
        this.holder = holder;
        this.episode = episode;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openWebCaster(holder.adapter.activity, url, episode);
        dialog.hide();
    }
}
