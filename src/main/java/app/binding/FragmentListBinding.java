package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.browse2.EmptyRecyclerView;

/**
 * Binding of layout fragment_list (the My List tabs), as the data-binding compiler writes it: one
 * field per view with an id.
 */
public abstract class FragmentListBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    protected FragmentListBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyView, EmptyRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
