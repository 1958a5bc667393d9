package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import browse.GenreSelectionListener;
import app.ui.browse.GenresListFragment;

import com.seldelio.plus.data.model.genres.GenresByID;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

import app.home.LogoutClickListener;

/**
 * Observer dispatching on b. Any b other than 0 expects GenresByID values and a GenresListFragment
 * in c.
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
      case 0:
        PayPalContinueButton.f((PayPalContinueButton) this.c, (ContingencyEventsModel) obj);
        return;
      default:
        GenresByID genres = (GenresByID) obj;
        GenresListFragment genresListFragment = (GenresListFragment) this.c;
        // The action button listener is set on every emission, even when the genre list is empty.
        genresListFragment.binding.actionButton.setOnClickListener(new LogoutClickListener(genresListFragment, 1));
        // 8 is View.GONE and 0 is View.VISIBLE. An empty list shows the empty view and leaves the
        // spinner as it was.
        if (!genres.getGenres().isEmpty()) {
          genresListFragment.binding.emptyView.setVisibility(8);
          genresListFragment.binding.genreSpinner.setItem(genres.getGenres());
          genresListFragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectionListener(genresListFragment));
        } else {
          genresListFragment.binding.emptyView.setVisibility(0);
        }
        return;
    }
  }
}
