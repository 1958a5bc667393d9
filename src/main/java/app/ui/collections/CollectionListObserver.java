package app.ui.collections;

import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a PagedList into a three-column grid using the owning CollectionAdapter's activity
 * and list adapter.
 */
public final class CollectionListObserver implements Observer {
    public final CollectionAdapter.CollectionViewHolder holder;
    public final RecyclerView recyclerView;

    public CollectionListObserver(CollectionAdapter.CollectionViewHolder holder, RecyclerView recyclerView) {
        super();
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    /**
     * The value must be a PagedList or the cast throws; each call installs a new layout
     * manager and resubmits the whole list.
     */
    public final void onChanged(Object value) {
      PagedList listCollection = (PagedList) value;
        CollectionAdapter.CollectionViewHolder holder = this.holder;
        CollectionAdapter adapter = holder.adapter;
        adapter.getClass();
        // Span count 3 here must match the span count given to GridSpacingItemDecoration.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(adapter.activity, 3);
        this.recyclerView.setLayoutManager(mGridLayoutManager);
        int mSpacing = AppUtils.dpToPx(adapter.activity, 0);
        this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, mSpacing));
        PagedListAdapter listAdapter = adapter.listAdapter;
        // The list is submitted before setAdapter, so the adapter already holds the data when it
        // is attached.
        listAdapter.submitList(listCollection);
        this.recyclerView.setAdapter(listAdapter);
    }
}
