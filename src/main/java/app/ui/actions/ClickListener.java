package app.ui.actions;

import android.view.View;

import app.ui.browse.GenresFragment;

/**
 * R8-merged click listener; which is the screen it was built for. Case 3: the series genres
 * screen's second tab opens its genre list (the genre spinner).
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int which;

    public ClickListener(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        ((GenresFragment) owner).binding.genresSpinner.performClick();
    }
}
