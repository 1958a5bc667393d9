package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.quality.QualityItem;
import app.ui.AppUtils;

/**
 * Opens the first quality in the list, whatever else the list holds, then hides the dialog.
 */
public final class QualityPickerClickListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final ArrayList qualities;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public QualityPickerClickListener(Dialog dialog2, LatestEpisodes episode, ArrayList arrayList, QualitySelectionCallback downloadUtils) { owner = downloadUtils; qualities = arrayList; this.episode = episode; dialog = dialog2; }

    @Override
    public final void onClick(View view) {
        EpisodeDownloadsFragment.EpisodeDownloadManager d = owner.holder;
        EpisodeDownloadsFragment episodeFragment = d.fragment;
        // qualities must not be empty, because get(0) throws IndexOutOfBoundsException on an empty
        // list.
        AppUtils.openStream(episodeFragment.activity, ((QualityItem) qualities.get(0)).link, this.episode);
        dialog.hide();
    }
}
