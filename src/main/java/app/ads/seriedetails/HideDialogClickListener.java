/*
 * On click, starts playback of a latest-episodes item from the episode details activity using the
 * item's own link, then hides the dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;

import app.ui.AppUtils;

public final class HideDialogClickListener implements View.OnClickListener {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;
    public final Dialog dialog;

    public HideDialogClickListener(EpisodeDetailsActivity activity, LatestEpisodes episodes, Dialog dialog) {
        this.activity = activity;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        AppUtils.playLatestEpisode(activity, episodes.getLink(), episodes);
        // hide makes the dialog invisible without dismissing it, unlike dismiss.
        dialog.hide();

    }
}
