package app.ui.browse;

import androidx.paging.PagedList;

import androidx.lifecycle.Observer;

/**
 * Submits each emitted paged list to the host fragment's adapter.
 */
public final class ListSubmitObserver implements Observer {
    public final AnimeFilterSelectionListener host;

    public ListSubmitObserver(AnimeFilterSelectionListener host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        // A null emission is submitted as is. Unlike the lambda observers, it does not show the
        // no-results view.
        PagedList items = (PagedList) o;
        host.host.adapter.submitList(items);
    }
}
