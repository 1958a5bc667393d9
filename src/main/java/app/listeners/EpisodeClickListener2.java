/*
 * Click handler in a latest-episode quality dialog that opens the web caster. It finds the
 * activity through the callback's owning view holder and that holder's adapter. Only the first
 * QualityItem's link is used, so items must hold at least one entry or get(0) throws. The dialog
 * is hidden afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.quality.QualityItem;
import app.ui.AppUtils;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeClickListener2 implements View.OnClickListener {
    public final LatestEpisodes episode;
    public final ArrayList items;
    public final Dialog dialog;
    public final StreamSourceCallback holder;

    public EpisodeClickListener2(StreamSourceCallback streamSourceCallback, ArrayList arrayList, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.holder = streamSourceCallback;
        this.items = arrayList;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.holder.owner;
        AppUtils.openWebCaster(episodeViewHolder.adapter.activity, ((QualityItem) this.items.get(0)).link, this.episode);
        this.dialog.hide();
    }
}
