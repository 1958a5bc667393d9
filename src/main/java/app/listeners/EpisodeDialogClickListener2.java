/*
 * On click, adds a latest episode to the watchlist through AppUtils. It passes the episode's own
 * link, the episode, and the activity reached through the owner holder's outer controller, then
 * hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

public final class EpisodeDialogClickListener2 implements View.OnClickListener {

    public EpisodeDialogClickListener2(
            EpisodeSourceController.EpisodeSourceHolder owner,
            LatestEpisodes episode,
            Dialog dialog
    ) {
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.addToWatchlist(
                owner.outer.activity,
                episode.getLink(),
                episode
        );
        // The dialog is hidden rather than dismissed, so the same instance can be shown again.
        dialog.hide();
    }

    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final EpisodeSourceController.EpisodeSourceHolder owner;

}
