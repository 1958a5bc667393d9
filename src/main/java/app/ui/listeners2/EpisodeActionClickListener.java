package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.io.Serializable;
import java.util.ArrayList;

import app.ads.seriedetails.CommentsController;
import app.listeners.EpisodeCastCallback;
import app.listeners.LatestEpisodesAdapter;
import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;

/**
 * Action 0 plays an episode: holder is a SectionHolder, data a String and item an Episode. Any
 * other action downloads an episode: holder is a EpisodeCastCallback, data a list of
 * QualityItem and item a LatestEpisodes.
 */
public final class EpisodeActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    public final Serializable data;
    public final Object item;
    public final Dialog dialog;

    public EpisodeActionClickListener(Object o, Serializable s, Object i, Dialog d, int a) {
        this.action = a;
        this.holder = o;
        this.data = s;
        this.item = i;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // An episode row of the series screen's season list (the built CommentsController).
                AppUtils.playEpisode(((CommentsController.AdRewardHandler) this.holder).owner.context, (String) this.data, (Episode) this.item);
                this.dialog.hide();
                break;
            default:
                LatestEpisodesAdapter.EpisodeViewHolder holder0 = ((EpisodeCastCallback) this.holder).holder;
                // Uses only the first quality's link. An empty list throws
                // IndexOutOfBoundsException.
                AppUtils.startMxPlayer(holder0.adapter.activity, ((QualityItem) ((ArrayList) this.data).get(0)).link, (LatestEpisodes) this.item);
                this.dialog.hide();
                break;

        }
    }
}
