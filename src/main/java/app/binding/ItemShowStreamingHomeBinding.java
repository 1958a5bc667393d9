/*
 * Exposes the poster, title and two image buttons of layout item_show_streaming_home, along with
 * factories that inflate the layout or bind an existing view. The inflate overloads end in
 * inflateInternal with R.layout.item_show_streaming_home. The library-built subclass fills the
 * four final fields through the protected constructor. No variables are declared, so nothing here
 * sets text, images or listeners on these views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldelio.plus.R;

/**
 * Binding of layout item_show_streaming_home, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemShowStreamingHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView title;

    /** The row's button that asks before taking the stream out of the list. */
    @NonNull
    public final ImageView addButton;

    /** The row's button that opens the stream. */
    @NonNull
    public final ImageView removeButton;

    /**
     * localFieldCount sets how many observable fields the base class may track; the subclass
     * passes 0.
     */
    protected ItemShowStreamingHomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView poster, TextView title,
            ImageView addButton, ImageView removeButton) {
        super(bindingComponent, root, localFieldCount);
        this.poster = poster;
        this.title = title;
        this.addButton = addButton;
        this.removeButton = removeButton;
    }

    @NonNull
    public static ItemShowStreamingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShowStreamingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemShowStreamingHomeBinding>inflateInternal(inflater, R.layout.item_show_streaming_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShowStreamingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root: no parent and not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the generic bind result for this layout, cast to this type; it is not marked
     * NonNull.
     */
    public static ItemShowStreamingHomeBinding bind(@NonNull View view) {
        return (ItemShowStreamingHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_show_streaming_home);
    }
}
