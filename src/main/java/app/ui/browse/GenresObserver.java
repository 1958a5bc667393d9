/*
 * Fills the anime genre spinner when genres arrive: a non-empty list hides the no-results view,
 * becomes the spinner's items and gets a GenreSelectionListener, while an empty list only shows
 * no-results. A null GenresByID or genre list throws NullPointerException.
 */
package app.ui.browse;

import android.view.View;

import androidx.lifecycle.Observer;

import com.seldelio.plus.data.model.genres.GenresByID;

public final class GenresObserver implements Observer<GenresByID> {
    public final GenresSpinnerFragment host;

    public GenresObserver(GenresSpinnerFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(GenresByID data) {
        if (!data.getGenres().isEmpty()) {
            host.binding.noResults.setVisibility(View.GONE);

            host.binding.genresSpinner.setItem(data.getGenres());

            host.binding.genresSpinner.setOnItemSelectedListener(new
                                                             GenreSelectionListener(host));
        } else {
            host.binding.noResults.setVisibility(View.VISIBLE);

        }

    }


}
