/*
 * Implements the Appodeal initialization callback; when initialization finishes, the handler reads
 * one static constant from the movie details screen into a local and takes no further action.
 */
package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

public final class AdInitializationCallback implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List list) {
        int d = MovieDetailsActivity.DEFAULT_INDEX;
    }

}
