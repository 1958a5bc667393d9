/*
 * Receives the outcome of a quality lookup for one episode in the latest-episodes list. When z is
 * true, it shows a list dialog of quality labels, and the selection is handled by
 * SourcePickerDialogListener. When z is false, it plays the first link at once through the view
 * holder. An error shows a short toast.
 */
package app.listeners;

import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import loader.AdDialogBuilder;
import app.quality.QualityItem;

public final class QualityListCallback implements AdDialogBuilder.AdDialogAdapter {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public QualityListCallback(LatestEpisodesAdapter.EpisodeViewHolder episodeSourceHolder, LatestEpisodes latestEpisodes) { owner = episodeSourceHolder; episode = latestEpisodes; }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityItem> arrayList, boolean z) {
        LatestEpisodes latestEpisodes = episode;
        if (z) {
            if (arrayList != null) {
                // Let the user pick one of several qualities
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                // The dialog uses the adapter's activity and MyAlertDialogTheme, and it is
                // cancelable, so dismissing it starts nothing.
                androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(owner.adapter.activity, R.style.MyAlertDialogTheme);
                aVar.setTitle(owner.adapter.activity.getString(R.string.select_qualities));
                aVar.setCancelable(true);
                aVar.setItems(charSequenceArr, new SourcePickerDialogListener(this, arrayList, latestEpisodes));
                aVar.show();
            } else {
                // A null list with z true shows a short toast instead of a dialog.
                Toast.makeText(owner.adapter.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // On this path arrayList must be non-null and non-empty, because its first item is
            // read without a check.
            owner.playEpisode(0, latestEpisodes, arrayList.get(0).link);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(owner.adapter.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
