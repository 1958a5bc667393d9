/*
 * Plays one quality for a latest episode. The owning callback's own owner holder leads to the
 * adapter's activity. AppUtils.playLink then receives that activity, the link of the quality at
 * index and the episode, and the dialog is hidden.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import od.ConfigStore;
import app.quality.QualityItem;
import app.ui.AppUtils;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class QualityPickClickListener implements View.OnClickListener {

    public QualityPickClickListener(
            int index,
            Dialog dialog,
            LatestEpisodes episode,
            ArrayList qualities,
            QualityListCallback owner
    ) {
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        LatestEpisodesAdapter.EpisodeViewHolder holder = owner.owner;
        ConfigStore configStore = holder.outer.config;
        // qualities must hold QualityItem elements and index must be in range, or the click throws
        // and the dialog stays shown.
        AppUtils.playLink(
                holder.outer.activity,
                ((QualityItem) qualities.get(index)).link,
                episode
        );
        dialog.hide();
    }

    public final ArrayList qualities;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final QualityListCallback owner;

}
