/*
 * Each time the list changes, lays the RecyclerView out as a three-span grid on the fragment's
 * activity and adds spacing decoration for three columns. It then submits the PagedList to
 * fragment.dataSource and sets that as the adapter.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

/**
 * Binds a PagedList into a three-column grid backed by the fragment's dataSource.
 */
public final class GridListObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GridListObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        super();
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }
    public final void onChanged(Object value) {
        PagedList result = (PagedList)value;
        PagedList.Config config = HomeFragment2.pagedListConfig;
        HomeFragment2 fragment = this.fragment;
        // Throws NullPointerException when fragment is null.
        fragment.getClass();
        // requireActivity() throws IllegalStateException if the fragment is not attached to an
        // activity.
        GridLayoutManager layoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
        this.recyclerView.setLayoutManager(layoutManager);
        int spacing = AppUtils.dpToPx(fragment.requireActivity(), 0);
        this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing));
        // submitList runs before setAdapter, so the adapter already holds the list when the view
        // attaches it.
        fragment.dataSource.submitList(result);
        this.recyclerView.setAdapter(fragment.dataSource);
    }
}
