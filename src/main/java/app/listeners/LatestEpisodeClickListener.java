/*
 * Click handler in a latest-episode quality dialog that hands playback to AppUtils.startMxPlayer.
 * It finds the activity through the callback's owning view holder and its adapter, and passes the
 * first QualityItem's link, so items must not be empty. It then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.quality.QualityItem;
import app.ui.AppUtils;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class LatestEpisodeClickListener implements View.OnClickListener {
    public final LatestEpisodes episode;
    public final ArrayList items;
    public final Dialog dialog;
    public final StreamSourceCallback holder;

    public LatestEpisodeClickListener(StreamSourceCallback streamSourceCallback, ArrayList arrayList, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.holder = streamSourceCallback;
        this.items = arrayList;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.holder.owner;
        AppUtils.startMxPlayer(episodeViewHolder.adapter.activity, ((QualityItem) this.items.get(0)).link, this.episode);
        this.dialog.hide();
    }
}
