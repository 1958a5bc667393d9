/*
 * Renders each emitted paged list into a two-column grid using the fragment's seriesAdapter. A
 * null emission leaves the RecyclerView unchanged.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

public final class MoviesGridObserver implements androidx.lifecycle.Observer {
    public final HomeFragment2 fragment;

    public final RecyclerView recyclerView;

    public MoviesGridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        PagedList movieResponse = (PagedList) obj;
        HomeFragment2 homeFragment = fragment;
        homeFragment.getClass();
        if (movieResponse != null) {
            int spanCount = 2;

            RecyclerView recyclerView = this.recyclerView;

            recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), spanCount));
            // Walks backwards so that removing at i does not shift decorations still to be
            // checked. If the old spacing decoration were not removed, each emission would add
            // another one and widen the gaps.
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) {
                    recyclerView.removeItemDecorationAt(i);
                }
            }
            // Spacing is 2 dp converted to pixels for the activity's screen density.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, AppUtils.dpToPx(homeFragment.requireActivity(), 2)));

            homeFragment.seriesAdapter.submitList(movieResponse);
            recyclerView.setAdapter(homeFragment.seriesAdapter);
        }
    }
}
