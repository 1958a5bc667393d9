/*
 * Launches the chosen stream link through AppUtils.startMxPlayer from a bottom-sheet option and
 * then hides the sheet. The type flag decides how holder and extra are cast. For 0 they are
 * MediaPresenter and Media; for any other value they are StreamSourceCallback and LatestEpisodes.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import loader.AdDialogBuilder;
import od.ConfigStore;
import app.playback.EpisodeFragment;
import app.quality.QualityItem;
import app.ui.AppUtils;

public final class ListItemClickListener implements View.OnClickListener {
    public final AdDialogBuilder.AdDialogAdapter holder;
    /**
     * Raw list read as QualityItem; position must index into it.
     */
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;
    public final Object extra;
    /**
     * Must agree with the runtime classes of holder and extra, or the casts in onClick throw
     * ClassCastException; CastChoiceClickListener passes 1.
     */
    public final int type;

    public ListItemClickListener(AdDialogBuilder.AdDialogAdapter holder, ArrayList items, int position, Object extra, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AppUtils.startMxPlayer(((MediaPresenter) this.holder).episodeHolder.fragment.context, ((QualityItem) this.items.get(this.position)).link, (Media) this.extra);
                // hide() makes the dialog invisible without dismissing it.
                this.dialog.hide();
                return;
            default:
                LatestEpisodesAdapter.EpisodeViewHolder viewHolder = ((StreamSourceCallback) this.holder).owner;
                FragmentActivity activity = viewHolder.adapter.activity;
                String link = ((QualityItem) this.items.get(this.position)).link;
                ConfigStore config = viewHolder.adapter.config;
                AppUtils.startMxPlayer(activity, link, (LatestEpisodes) this.extra);
                this.dialog.hide();
                return;
        }
    }
}
