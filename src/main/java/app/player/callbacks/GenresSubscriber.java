/*
 * Fills the player's genres spinner from a GenresByID response. A non-empty list becomes the
 * spinner's items. The stored selectedPosition is restored when it fits the list, and a
 * GenreSelectionListener is attached last. An empty list only shows the unable_to_get_genres
 * toast. Subscription, errors and completion are ignored.
 */
package app.player.callbacks;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.genres.Genre;
import com.seldelio.plus.data.model.genres.GenresByID;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.player.activities.GenreSelectionListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GenresSubscriber implements Observer<GenresByID> {
    public final SeldeLioMainPlayer player;

    public GenresSubscriber(SeldeLioMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull GenresByID response) {
        List<Genre> genres = response.getGenres();
        if (!genres.isEmpty()) {
            player.binding.genresSpinner.setItem(genres);
            // selectedPosition is the index last stored by MediaSelectionListener; it is only
            // applied when it lies within this list.
            if (player.selectedPosition >= 0 && player.selectedPosition < genres.size()) {
                // Example: with 3 genres, only positions 0 to 2 reach this call; a stored 4 or -1
                // is skipped.
                player.binding.genresSpinner.setSelection(player.selectedPosition);
            }
            // The listener is attached only after the items and selection are set, and it is built
            // with this subscriber.
            player.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectionListener(this));
        } else {
            Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
