/*
 * Builds the dialog's grid only once, when the observer is made, and afterwards just feeds it.
 * Each paged list it then receives goes to that same adapter, so layout, spacing and adapter are
 * never rebuilt.
 */
package app.ui.networks;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import app.listeners.GenreAdapter;

import com.seldelio.plus.data.local.entity.Media;

/**
 * The titles of the language tapped in NetworkListAdapter reach its dialog: a three-column grid
 * of them, page by page.
 */
public final class NetworkMoviesObserver implements Observer<PagedList<Media>> {
    public final NetworkListAdapter.NetworkViewHolder holder;
    public final RecyclerView recyclerView;
    public final GenreAdapter adapter;

    public NetworkMoviesObserver(NetworkListAdapter.NetworkViewHolder holder, RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
        NetworkListAdapter outer = holder.outer;
        // The adapter takes the outer adapter's context, so that context must be set before this
        // observer is made.
        this.adapter = new GenreAdapter(outer.context);
        recyclerView.setLayoutManager(new GridLayoutManager(outer.context, 3));
        // Zero spacing between the three columns, added once here rather than per update.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(outer.context, 0)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onChanged(PagedList<Media> titles) {
        // Each new paged list replaces the one shown before.
        adapter.submitList(titles);
    }
}
