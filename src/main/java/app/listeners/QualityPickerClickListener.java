/*
 * Dialog button handler that passes the first quality link of an episode, with the episode itself,
 * to AppUtils.openInVlc, then hides the dialog. The activity used as context comes from the
 * adapter reached through the callback's view holder.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.quality.QualityItem;
import app.ui.AppUtils;

public final class QualityPickerClickListener implements View.OnClickListener {
    public final EpisodeCastCallback owner;
    public final ArrayList qualities;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public QualityPickerClickListener(Dialog dialog2, LatestEpisodes episode, ArrayList arrayList, EpisodeCastCallback downloadUtils) { owner = downloadUtils; qualities = arrayList; this.episode = episode; dialog = dialog2; }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeViewHolder d = owner.holder;
        LatestEpisodesAdapter episodeFragment = d.adapter;
        // Only index 0 is read, so the list needs at least one item and any other qualities are
        // ignored.
        AppUtils.openInVlc(episodeFragment.activity, ((QualityItem) qualities.get(0)).link, this.episode);
        dialog.hide();
    }
}
