package app.home;

import android.view.View;

import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.search.DiscoverFragment;

/** The home screen's genres row "see all": shows the discover screen, which browses by genre. */
public final class GenresClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public GenresClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ((BaseActivity) fragment.requireActivity()).showFragment(new DiscoverFragment());
    }
}
