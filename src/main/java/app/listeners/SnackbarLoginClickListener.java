/*
 * One click listener with three behaviors picked by mode; target and payload are held as Object
 * and cast per branch. Mode 0 fetches media details for a Featured item's id, and mode 1 fetches
 * episode details for a LatestEpisodes id. Both subscribe on the IO scheduler, deliver on the main
 * thread and pass results to observers built around the target. Any other mode treats target as
 * the movie details screen, opens the login screen and finishes the current one.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.mainthread.MainThreadScheduler;
import app.schedulers.IoScheduler;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.data.model.featureds.Featured;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarLoginClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * The caller must pair mode with matching target and payload types; a mismatch only appears as
     * ClassCastException when clicked.
     */
    public SnackbarLoginClickListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                MediaDetailsFragment.EpisodeCallbacks callbacks =
                        (MediaDetailsFragment.EpisodeCallbacks) target;
                callbacks.outer.movieApi.getMediaDetail(String.valueOf(((Featured) payload).getFeaturedId()))
                        .subscribeOn(IoScheduler.INSTANCE)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new FeaturedDetailsObserver(callbacks));
                break;
            case 1:
                LatestEpisodesAdapter.EpisodeViewHolder callback =
                        (LatestEpisodesAdapter.EpisodeViewHolder) target;
                callback.outer.episodeRepository
                        .getEpisodeDetail(String.valueOf(((LatestEpisodes) payload).getEpisodeId()))
                        .subscribeOn(IoScheduler.INSTANCE)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new EpisodeDetailsObserver(callback));
                break;
            default:
                MovieDetailsActivity detailsActivity = (MovieDetailsActivity) target;
                ((Snackbar) payload).b(3);
                Intent intent = new Intent(detailsActivity, LoginActivity.class);
                detailsActivity.startActivity(intent);
                // finish runs after startActivity, so the details screen closes once the login
                // screen has been launched.
                detailsActivity.finish();
                break;
        }

    }

    public final Object target;
    public final Object payload;

}
