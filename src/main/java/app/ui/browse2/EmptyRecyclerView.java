/*
 * setAdapter moves the one observer from the old adapter to the new one, and the observer
 * recomputes the empty state on every change, insert or removal. setEmptyView and setAdapter both
 * recompute, so they can be called in either order; until an empty view is set, the list itself is
 * never hidden.
 */
package app.ui.browse2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a My List tab: shows its empty view instead of itself while its adapter has no
 * items, and follows the adapter's changes.
 */
public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Moves and in-place range changes do not alter the item count, so only these three callbacks
     * need to recompute.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public EmptyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public EmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        // Unregistering first stops the old adapter from toggling the views; setting the same
        // adapter again works because it is unregistered before being registered anew.
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView == null) {
            return;
        }
        // A missing adapter counts as empty, e.g. before setAdapter is called.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        // The two visibilities are always opposite: either the empty view or the list is shown,
        // never both.
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
