/*
 * Opens the quality at index in an external player through AppUtils.openInVlc, using the activity
 * of the EpisodeSourceController reached through the callback's owner holder, then hides the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.quality.QualityItem;
import app.ui.AppUtils;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import od.ConfigStore;

import java.util.ArrayList;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final QualitySelectionCallback2 holder;
    public final ArrayList qualities;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    /**
     * The callback comes last in the arguments and is stored as holder; its owner field supplies
     * the controller used in onClick.
     */
    public QualityOptionClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList qualities, QualitySelectionCallback2 callback) {
        this.holder = callback;
        this.qualities = qualities;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeSourceController.EpisodeSourceHolder holder = this.holder.owner;
        FragmentActivity activity = holder.controller.activity;
        String videoLink = ((QualityItem) qualities.get(index)).link;
        ConfigStore config = holder.controller.config;
        AppUtils.openInVlc(activity, videoLink, episode);
        dialog.hide();
    }
}
