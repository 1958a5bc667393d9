/*
 * LiveData observer that shows each non-null PagedList in a two-column grid through the fragment's
 * seriesAdapter. Before adding its own spacing, it removes earlier grid spacing decorations, so
 * repeated updates leave just one.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

public final class GridLayoutObserver implements androidx.lifecycle.Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;
    public GridLayoutObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object obj) {
        PagedList collectionResult = (PagedList) obj;
        PagedList.Config config = HomeFragment2.pagedListConfig;
        HomeFragment2 fragment = this.fragment;
        fragment.getClass();
        if (collectionResult != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireActivity(), 2);
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setLayoutManager(gridLayoutManager);
            // Walking from the last index down keeps the remaining indices valid while removing;
            // going upward would skip the decoration that shifts into a removed slot.
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) {
                    recyclerView.removeItemDecorationAt(i);
                }
            }
            // 2 dp of spacing between the two columns, converted to pixels for the device.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dpToPx(fragment.requireActivity(), 2)));
            fragment.seriesAdapter.submitList(collectionResult);
            recyclerView.setAdapter(fragment.seriesAdapter);
        }
    }
}
