package app.ui.actions;

import android.view.View;

import app.ui.browse.GenresFragment;

/**
 * R8-merged click listener; which is the screen it was built for. Case 5: the series genres
 * screen's first tab opens its sort list (all, latest, rating, year, views).
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Object owner;
    public final int which;

    public MultiClickListener(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        ((GenresFragment) owner).binding.sortSpinner.performClick();
    }
}
