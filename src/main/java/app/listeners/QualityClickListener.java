package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import prefs.SettingsManager;
import qualities.QualityOption;
import app.ui.AppUtils;

/**
 * Opens the chosen quality of a latest episode, then hides the dialog.
 */
public final class QualityClickListener implements View.OnClickListener {
    public final EpisodeViewHolder holder;
    public final ArrayList list;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public QualityClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList list, EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
        this.list = list;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodesListAdapter.EpisodeHolder episodeHolder = holder.holder;
        FragmentActivity activity = episodeHolder.outer.activity;
        // position must index list, and each element must be a QualityOption.
        String link = ((QualityOption) list.get(position)).link;
        SettingsManager config = episodeHolder.outer.settings;
        AppUtils.playLatestEpisode(activity, link, episode);
        // hide() keeps the dialog attached, unlike dismiss().
        dialog.hide();
    }
}
