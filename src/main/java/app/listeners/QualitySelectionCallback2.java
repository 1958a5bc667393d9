/*
 * Receives the result of loading qualities for a latest episode. With the flag set, it shows a
 * dialog listing the quality labels, and QualityChoiceClickListener handles each choice. With the
 * flag clear, the first quality's link is opened at once and then logged. An error, or a null list
 * while the flag is set, ends in a short toast instead.
 */
package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.QualityChoiceClickListener;
import app.logging.AppLogger;
import app.quality.QualityItem;
import app.resolver.LinkResolver;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class QualitySelectionCallback2 implements LinkResolver.AdDialogAdapter {

    public QualitySelectionCallback2(EpisodeSourceController.EpisodeSourceHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onError() {
        Toast.makeText(owner.outer.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityItem> list, boolean z) {
        LatestEpisodes episode = this.episode;
        EpisodeSourceController.EpisodeSourceHolder owner = this.owner;
        if (z) {
            if (list != null) {
                // Labels are copied in list order, so the position the user picks in the dialog
                // also indexes the list handed to QualityChoiceClickListener.
                CharSequence[] sequences = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    sequences[i] = list.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.outer.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.outer.activity.getString(R.string.select_qualities));
                builder.a.l = true;
                builder.setItems(sequences, new QualityChoiceClickListener(this, list, episode, 1));
                builder.m();
                return;
            }
            Toast.makeText(owner.outer.activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // With z false the list is not checked, so a null or empty list throws here rather than
        // showing the toast.
        owner.openLink(0, episode, list.get(0).link);
        Object[] objArr = {list.get(0).link};
        AppLogger.INSTANCE.log("URL IS :%s", objArr);
    }

    public final EpisodeSourceController.EpisodeSourceHolder owner;
    public final LatestEpisodes episode;

}
