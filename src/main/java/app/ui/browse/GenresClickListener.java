package app.ui.browse;

import android.view.View;

/**
 * R8-merged click listener; kind is the screen it was built for. Kind 0: the genres list screen's
 * second tab opens its genre list (the genre spinner), as the other genre screens' tabs do.
 */
public final class GenresClickListener implements View.OnClickListener {
    public final GenresListFragment fragment;
    public final int kind;

    public GenresClickListener(GenresListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.genresSpinner.performClick();
    }
}
