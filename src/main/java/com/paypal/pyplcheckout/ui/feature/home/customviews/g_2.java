package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.ui.browse.MovieGenreSelectionListener;
import app.ui.browse.GenresListFragment;

import com.seldelio.plus.data.model.genres.GenresByID;

import app.home.LogoutClickListener;

/**
 * Observer dispatching on b. Any b other than 0 expects GenresByID values and a GenresListFragment
 * in c. (Case 0, PayPal's own continue button, is R8-merged library code and not here.)
 */
public final class g_2
    implements Observer {
  public final int b;
  public final Object c;

  public g_2(Object obj, int i) {
    this.b = i;
    this.c = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.b) {
      default:
        GenresByID genres = (GenresByID) obj;
        GenresListFragment genresListFragment = (GenresListFragment) this.c;
        // The second tab's listener is set on every emission, even when the genre list is empty.
        genresListFragment.binding.secondTab.setOnClickListener(new LogoutClickListener(genresListFragment, 1));
        // 8 is View.GONE and 0 is View.VISIBLE. An empty list shows the empty view and leaves the
        // spinner as it was.
        if (!genres.getGenres().isEmpty()) {
          genresListFragment.binding.noResults.setVisibility(8);
          genresListFragment.binding.genresSpinner.setItem(genres.getGenres());
          genresListFragment.binding.genresSpinner.setOnItemSelectedListener(new MovieGenreSelectionListener(
              genresListFragment.binding, genresListFragment.viewModel, genresListFragment.adapter,
              genresListFragment.getViewLifecycleOwner()));
        } else {
          genresListFragment.binding.noResults.setVisibility(0);
        }
        return;
    }
  }
}
