/*
 * Sends a title to MX Player through AppUtils.startMxPlayer from a player sheet, taking the
 * activity and the item according to kind, and hides the sheet afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import od.ConfigStore;
import app.ui.AppUtils;
import sources.MediaSource;

/**
 * {@code kind} 0 opens an episode from the latest episodes list, 1 opens a movie from its details screen.
 */
public final class MovieDetailsClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor used: 0 for the EpisodeViewHolder one and 1 for the
     * MovieDetailsActivity one; onClick treats every value other than 0 as the movie case.
     */
    public final int kind;
    public final Object host;
    public final String title;
    /**
     * Holds a LatestEpisodes when kind is 0 and a Media when kind is 1; onClick casts it to match.
     */
    public final Object item;
    public final Dialog dialog;

    public MovieDetailsClickListener(LatestEpisodesAdapter.EpisodeViewHolder holder, String title, LatestEpisodes episode, Dialog dialog) {
        this.kind = 0;
        this.host = holder;
        this.title = title;
        this.item = episode;
        this.dialog = dialog;
   }

    public MovieDetailsClickListener(MovieDetailsActivity activity, String title, Media media,
                                     MediaSource option, Dialog dialog) {
        this.kind = 1;
        this.host = activity;
        this.title = title;
        this.item = media;
        this.dialog = dialog;
    }

   @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final Dialog dialog = this.dialog;
                final FragmentActivity activity =
                        ((LatestEpisodesAdapter.EpisodeViewHolder) host).adapter.activity;
                final LatestEpisodes episode = (LatestEpisodes) item;
                AppUtils.startMxPlayer(activity, title, episode);
                dialog.hide();
                break;
            }
            // Reached for kind 1, where the details activity itself serves as the Context for
            // launching the player.
            default: {
                final Dialog dialog = this.dialog;
                final MovieDetailsActivity activity = (MovieDetailsActivity) host;
                final ConfigStore config = activity.appConfig;
                final Media media = (Media) item;
                AppUtils.startMxPlayer(activity, title, media);
                dialog.hide();
                break;
            }
        }
   }
}
