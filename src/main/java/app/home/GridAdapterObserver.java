/*
 * LiveData observer that, for each non-null PagedList, lays out a RecyclerView as a three-column
 * grid and shows the list through the given CastsAdapter. Each call sets a new GridLayoutManager,
 * adds a spacing decoration and attaches the adapter again. A null value is ignored.
 */
package app.home;

import androidx.paging.PagedListAdapter;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import app.ui.adapters.CastsAdapter;

public final class GridAdapterObserver implements androidx.lifecycle.Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;
    public final CastsAdapter adapter;
    public GridAdapterObserver(HomeFragment2 fragment, RecyclerView recyclerView, CastsAdapter castsAdapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = castsAdapter;
    }

    @Override
    public void onChanged(Object obj) {
        PagedList collectionResult = (PagedList) obj;
        PagedList.Config config = HomeFragment2.pagedListConfig;
        Fragment fragment = this.fragment;
        fragment.getClass();
        if (collectionResult != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setLayoutManager(gridLayoutManager);
            // 0 dp converts to 0 px, so the three columns are laid out with no gap between them.
            GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0));
            recyclerView.addItemDecoration(gridSpacingItemDecoration);
            // The CastsAdapter is used through its PagedListAdapter type for submitList and
            // setAdapter.
            PagedListAdapter collectionListAdapter = this.adapter;
            // The paged list is handed to the adapter before the adapter is attached to the view.
            collectionListAdapter.submitList(collectionResult);
            recyclerView.setAdapter(collectionListAdapter);
        }
    }
}
