/*
 * Click handler for an episode dialog. It asks the EpisodeDetailsActivity to play the bound
 * episode with the episode's own link, then hides the dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeDetailsClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public EpisodeDetailsClickListener(EpisodeDetailsActivity a, LatestEpisodes e, Dialog d) {
        activity = a; episode = e; dialog = d;
    }

    @Override
    public void onClick(View v) {
        EpisodeDetailsActivity a = activity;
        a.playEpisode(episode, episode.getLink());
        // hide only makes the dialog invisible; it does not dismiss it.
        dialog.hide();
    }
}
