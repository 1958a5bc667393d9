package app.home;

import android.view.View;

import app.ui.browse2.BrowseFragment;

import com.seldelio.plus.ui.base.BaseActivity;

/** The drawer's favorites button: shows My List in the main screen's container. */
public final class FavoritesClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public FavoritesClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ((BaseActivity) fragment.requireActivity()).showFragment(new BrowseFragment());
    }
}
