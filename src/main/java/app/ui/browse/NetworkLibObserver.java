package app.ui.browse;

import android.view.View;

import androidx.lifecycle.Observer;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.genres.GenresByID;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import subscriptions.SubscriptionState;

/**
 * An observer whose kind picks the screen (R8 merged them). Kind 0 is the genre list (GET
 * genres/list) reaching the movies genres screen (GenresFilterFragment): the genre spinner lists the
 * genres and picking one pages that genre's movies; an empty list shows the no-results view only.
 * Kind 1 is the movie screen's watchlist state from the server's answer (GET
 * movie/isMovieFavorite): status 1 shows the movie in the list, anything else offers to add it (as
 * the anime screen's a_2 case 4 does).
 */
public final class NetworkLibObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public NetworkLibObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            GenresByID data = (GenresByID) value;
            GenresFilterFragment host = (GenresFilterFragment) owner;
            if (!data.getGenres().isEmpty()) {
                host.binding.noResults.setVisibility(View.GONE);
                host.binding.genresSpinner.setItem(data.getGenres());
                host.binding.genresSpinner.setOnItemSelectedListener(new MovieGenreSelectionListener(
                        host.binding, host.viewModel, host.adapter, host.getViewLifecycleOwner()));
            } else {
                host.binding.noResults.setVisibility(View.VISIBLE);
            }
            return;
        }
        MovieDetailsActivity activity = (MovieDetailsActivity) owner;
        SubscriptionState state = (SubscriptionState) value;
        // isStreamingStarted is the flag the watchlist button reads to add or remove.
        if ("1".equals(state.getStatus())) {
            activity.isStreamingStarted = true;
            activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
        } else {
            activity.isStreamingStarted = false;
            activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
        }
    }
}
