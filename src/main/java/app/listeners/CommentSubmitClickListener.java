package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.quality.QualityItem;

/**
 * The app's-player option of a latest episode's player sheet (kind 0): the first resolved quality
 * plays in the app's player, as the sheet's other options use the first one, and the sheet is
 * hidden.
 */
public final class CommentSubmitClickListener implements View.OnClickListener {
    public final StreamSourceCallback callback;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    public final Dialog dialog;
    public final int kind;

    public CommentSubmitClickListener(StreamSourceCallback callback, LatestEpisodes episode, ArrayList qualities,
            Dialog dialog, int kind) {
        this.callback = callback;
        this.episode = episode;
        this.qualities = qualities;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        callback.owner.playEpisode(0, episode, ((QualityItem) qualities.get(0)).link);
        dialog.hide();
    }
}
