package app.home;

import android.view.View;

import app.ui.AppUtils;

/**
 * A home row's "see all" button for the rows that have no merged listener of their own (popular
 * movies and series, new episodes, kids, latest animes): opens the row's titles by the name the
 * server lists them under, as the other rows' buttons do.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final String key;
    public final int title;

    public SectionClickListener(HomeFragment2 fragment, String key, int title) {
        this.fragment = fragment;
        this.key = key;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openSection(fragment.requireActivity(), key, fragment.requireActivity().getString(title),
                fragment.dataSource, fragment.homeRepository);
    }
}
