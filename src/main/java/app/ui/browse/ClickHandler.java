/*
 * Serves as one click listener for three unrelated actions, chosen by kind at construction:
 * opening the details screen for a media item from an EpisodeFragment, toggling a movie's
 * favourite state in MovieDetailsActivity, or opening a URL through a PlayerBinding. target and
 * payload are untyped and cast in onClick, so each kind needs the matching pair. The favourite
 * toggle either calls the online favourites store through RxJava or reads and updates local
 * favourites, swapping the icon in both cases and showing a toast only in the local case.
 */
package app.ui.browse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.playback.EpisodeFragment;
import app.player.callbacks.PlayerBinding;
import app.ui.AppUtils;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.moviedetails.AddToWatchlistObserver;
import com.seldelio.plus.ui.moviedetails.RemoveFromWatchlistObserver;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public final class ClickHandler implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    /**
     * 0 opens details and 1 toggles the favourite; any other value, negative included, opens a
     * URL. Mismatched target or payload types throw ClassCastException on the first click.
     */
    public final int kind;

    public ClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                openMediaDetails((EpisodeFragment) target, (Media) payload);
                break;
            case 1:
                toggleFavorite((MovieDetailsActivity) target, (Media) payload);
                break;
            default:
                openUrl((PlayerBinding) target, (String) payload);
                break;
        }
    }

    /**
     * Chooses the online path only when the config's favoriteOnline is 1 and an access token is
     * present; otherwise the local media DAO decides. Both paths swap the favourite icon
     * immediately rather than after the change is stored.
     */
    private void toggleFavorite(MovieDetailsActivity activity, Media media) {
        // Online watch list when enabled and a user token is present, local favourites otherwise.
        if (activity.appConfig.loadConfig().getFavoriteOnline() == 1 && activity.downloadManager.loadTokens().getAccessToken() != null) {

            // isStreamingStarted acts as the online in-list flag here: true means remove, false
            // means add, and it is flipped synchronously, before the request reports back.
            if (activity.isStreamingStarted) {
                // The call runs on the io scheduler and its observer gets the result on the main
                // thread, where it may touch the activity's views.
                activity.subscriptionHelper.database.removeMovieFromFavorites(
                        media.getId())
                        .subscribeOn(
                                Schedulers.io())
                        .observeOn(
                                AndroidSchedulers.mainThread())
                        .subscribe(
                                new RemoveFromWatchlistObserver(
                                        activity));

                activity.isStreamingStarted = false;

                activity.binding.favoriteImage.
                        setImageResource(
                                R.drawable.
                                        add_from_queue);
            } else {
                activity.subscriptionHelper.database
                        .addMovieToFavorites(
                                media.getId())
                        .subscribeOn(
                                Schedulers.io())
                        .observeOn(
                                AndroidSchedulers.mainThread())
                        .subscribe(
                                new AddToWatchlistObserver(
                                        activity,
                                        media));


                activity.isStreamingStarted = true;

                activity.binding.favoriteImage.
                        setImageResource(
                                R.drawable.
                                        ic_in_favorite);
            }
        } else {
            // The id is parsed with Integer.parseInt, so a non-numeric id throws
            // NumberFormatException before any state or icon changes; the DAO lookup runs
            // synchronously on the clicking thread.
            boolean favourite = activity.
                    resumeRepository.
                    mediaDao.
                    isFavorite(
                            Integer.
                                    parseInt(
                                            media.getId()));

            if (favourite) {
                Timber.d("Removed From Watchlist");

                activity
                        .movieDetailViewModel
                        .removeFavorite(
                                media);


                activity
                        .binding
                        .favoriteImage
                        .setImageResource(
                                R.drawable
                                        .add_from_queue);
                // The toast text is the localized prefix, which ends in its own space, followed by
                // the title.
                AppUtils.
                        showToast(activity.getApplicationContext(),
                                activity
                                        .getString(R.string.removed_mylist)
                                        + media.getTitle());

            } else {
                Timber.d("Added To Watchlist");
                activity.movieDetailViewModel.
                        addFavorite(
                                media);
                activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);


                AppUtils.
                        showToast(activity.getApplicationContext(),
                                activity.
                                        getString(R.string.added_mylist)
                                        + media.getTitle());
            }


        }
    }

    /**
     * Ignores a null or empty URL; any other string, well-formed or not, is parsed and sent as an
     * ACTION_VIEW intent through the player binding's startActivity.
     */
    private void openUrl(PlayerBinding context, String url) {
        if (url != null && !url.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        }

    }

    /**
     * Opens AnimeDetailsActivity, SerieDetailsActivity or MovieDetailsActivity for the exact,
     * case-sensitive types anime, serie and movie, passing the media as the movie extra in every
     * case; a null or other type opens nothing. The start goes through the fragment's context
     * field, not the fragment itself.
     */
    private void openMediaDetails(final EpisodeFragment targetFragment, final Media media) {
        if ("anime".equals(media.getType())) {
            Intent intent = new Intent(targetFragment.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            intent.setFlags(268435456);
            targetFragment.context.startActivity(intent);
        } else if ("serie".equals(media.getType())) {
            Intent intent2 = new Intent(targetFragment.context, SerieDetailsActivity.class);
            intent2.putExtra("movie", media);
            intent2.setFlags(268435456);
            targetFragment.context.startActivity(intent2);
        } else if ("movie".equals(media.getType())) {
            Intent intent3 = new Intent(targetFragment.context, MovieDetailsActivity.class);
            intent3.setFlags(268435456);
            intent3.putExtra("movie", media);
            targetFragment.context.startActivity(intent3);
        }
    }
}
