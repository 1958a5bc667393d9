package app.ui.browse;

import androidx.lifecycle.Observer;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import subscriptions.SubscriptionState;

/**
 * An observer whose kind picks the screen (R8 merged them). Kind 1 is the movie screen's
 * watchlist state from the server's answer (GET movie/isMovieFavorite): status 1 shows the movie
 * in the list, anything else offers to add it (as the anime screen's a_2 case 4 does).
 */
public final class NetworkLibObserver implements Observer<SubscriptionState> {
    public final MovieDetailsActivity activity;
    public final int kind;

    public NetworkLibObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(SubscriptionState state) {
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
