package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.browse.GenresFragment;
import app.ui.browse.SerieGenreSelectionListener;

import com.seldelio.plus.data.model.genres.GenresByID;

/**
 * R8-merged observer (the app's own, in the PayPal package). Case 3: the genre list (GET
 * genres/list) reaches the series genres screen: the genre spinner lists the genres and picking one
 * pages that genre's series into the grid. An empty list shows the no-results view only, as
 * GenresObserver does for the animes screen.
 */
public final class i_2 implements Observer {
    public final Object owner;
    public final int caseId;

    public i_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onChanged(Object value) {
        GenresByID data = (GenresByID) value;
        GenresFragment host = (GenresFragment) owner;
        if (!data.getGenres().isEmpty()) {
            host.binding.noResults.setVisibility(View.GONE);
            host.binding.genresSpinner.setItem(data.getGenres());
            host.binding.genresSpinner.setOnItemSelectedListener(new SerieGenreSelectionListener(host));
        } else {
            host.binding.noResults.setVisibility(View.VISIBLE);
        }
    }
}
