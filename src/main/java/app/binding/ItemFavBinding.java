/*
 * Exposes each view of a favourites row as a final field, including the root container. It also
 * gives the ways to obtain a binding for item_fav. The three-argument inflate adds the default
 * component, and the one-argument form adds no parent and no attachment. Both end in
 * inflateInternal, which inflates item_fav and builds the binding class registered for it. bind
 * wraps a view that already holds that layout, using the default component.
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
import com.seldelio.plus.R;

/**
 * Binding of layout item_fav, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemFavBinding extends ViewDataBinding {

    /** Read by the adapters before inflating; it only loads the class. */
    public static final int initMarker = 0;

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ImageView optionsButton;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView title;

    /**
     * Only subclasses call this; the six views are stored once in final fields.
     */
    protected ItemFavBinding(Object bindingComponent, View root, int localFieldCount, ImageView actionButton, ImageView image, LinearLayout itemContainer, ImageView optionsButton, ImageView poster, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.image = image;
        this.itemContainer = itemContainer;
        this.optionsButton = optionsButton;
        this.poster = poster;
        this.title = title;
    }

    @NonNull
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the component from DataBindingUtil.getDefaultComponent, which is null if none
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument fixes the return type, so no cast is needed here.
        return ViewDataBinding.<ItemFavBinding>inflateInternal(inflater, R.layout.item_fav, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is returned unattached; the caller adds it to a parent later.
        return inflate(inflater, null, false);
    }

    public static ItemFavBinding bind(@NonNull View view) {
        // The layout id tells the library which binding class to build; the result is cast to this
        // type.
        return (ItemFavBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fav);
    }
}
