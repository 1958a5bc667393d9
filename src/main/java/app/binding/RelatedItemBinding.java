/*
 * Holds typed references to the six views of the item_relateds layout (badge, container, image,
 * label, releaseDate and title) and to the ItemViewModel variable the layout declares. Subclasses
 * decide how setViewModel stores that variable, and getViewModel reads the protected field back.
 * The static inflate overloads all converge on one that inflates item_relateds through the library
 * with a chosen component. bind wraps a root inflated earlier.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.ItemViewModel;
import com.seldelio.plus.R;

/**
 * Binding of layout item_relateds, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class RelatedItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView badge;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView releaseDate;

    @NonNull
    public final TextView title;

    /**
     * Null until a subclass setter stores a model. getViewModel returns whatever was last stored,
     * including null.
     */
    @Nullable
    protected ItemViewModel mViewModel;

    /**
     * The views are stored as given. localFieldCount goes to ViewDataBinding for its
     * observed-field table.
     */
    protected RelatedItemBinding(Object bindingComponent, View root, int localFieldCount, TextView badge, LinearLayout container, ImageView image, TextView label, TextView releaseDate, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.badge = badge;
        this.container = container;
        this.image = image;
        this.label = label;
        this.releaseDate = releaseDate;
        this.title = title;
    }

    /**
     * Each concrete binding decides what, beyond filling mViewModel, a new model triggers.
     */
    public abstract void setViewModel(@Nullable ItemViewModel viewModel);

    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RelatedItemBinding>inflateInternal(inflater, R.layout.item_relateds, root, attachToRoot, component);
    }

    @NonNull
    public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent and is not attached, so the caller places it.
        return inflate(inflater, null, false);
    }

    public static RelatedItemBinding bind(@NonNull View view) {
        // Uses the same default component and item_relateds layout id as the inflate overloads.
        return (RelatedItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_relateds);
    }
}
