/*
 * Holds typed references to the three views of the item_popular_casters layout: a container, an
 * image and a name label. It also gives static ways to get a binding, either by inflating that
 * layout or by wrapping a root that was already inflated. Every inflate overload ends in the
 * four-argument one, which hands the layout id and component to the library's inflateInternal.
 * bind passes the same layout id for an existing view.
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
 * Binding of layout item_popular_casters, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class PopularCasterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    /**
     * Stores the views exactly as given. localFieldCount goes to ViewDataBinding, which sizes its
     * table of observed fields from it.
     */
    protected PopularCasterBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ImageView image, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.name = name;
    }

    @NonNull
    public static PopularCasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopularCasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PopularCasterBinding>inflateInternal(inflater, R.layout.item_popular_casters, root, attachToRoot, component);
    }

    @NonNull
    public static PopularCasterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Uses the default binding component, as the shorter inflate overloads do, and identifies the
     * binding by the item_popular_casters layout id.
     */
    public static PopularCasterBinding bind(@NonNull View view) {
        return (PopularCasterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_popular_casters);
    }
}
