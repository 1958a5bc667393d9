/*
 * Passes the first stream link in the list, together with the episode, to AppUtils.openInVlc, and
 * then hides the dialog it was shown in. The activity comes from the adapter that owns the view
 * holder reached through the callback; the clicked view itself is not read.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.AppUtils;
import app.quality.QualityItem;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import od.ConfigStore;

import java.util.ArrayList;

public final class PlayEpisodeHideListener implements View.OnClickListener {
    public final StreamSourceCallback holder;
    public final ArrayList links;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public PlayEpisodeHideListener(StreamSourceCallback streamSourceCallback, ArrayList links, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.holder = streamSourceCallback;
        this.links = links;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.holder.owner;
        FragmentActivity activity = episodeViewHolder.adapter.activity;
        // Always the first entry, so the list must be non-empty; an empty list throws
        // IndexOutOfBoundsException before anything opens.
        String link = ((QualityItem) this.links.get(0)).link;
        ConfigStore configStore = episodeViewHolder.adapter.config;
        AppUtils.openInVlc(activity, link, this.episode);
        // hide() rather than dismiss() leaves the dialog instance intact so it can be shown again.
        this.dialog.hide();
    }
}
