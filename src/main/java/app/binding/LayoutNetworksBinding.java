/*
 * Wraps layout layout_networks: a RecyclerView and an emptyLayout typed only as View, with static
 * factories that inflate the layout or bind an existing view. Every inflate overload ends in
 * inflateInternal with R.layout.layout_networks. The library-built subclass then fills both fields
 * through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.seldelio.plus.R;

/**
 * Binding of layout layout_networks, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class LayoutNetworksBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so whatever widget the layout uses here fits without a narrower cast.
     */
    @NonNull
    public final View emptyLayout;

    /**
     * The subclass passes localFieldCount 0, so nothing is observed.
     */
    protected LayoutNetworksBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
            View emptyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public static LayoutNetworksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNetworksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutNetworksBinding>inflateInternal(inflater, R.layout.layout_networks, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNetworksBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the generic bind result, cast to this type; it is not marked NonNull.
     */
    public static LayoutNetworksBinding bind(@NonNull View view) {
        return (LayoutNetworksBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_networks);
    }
}
