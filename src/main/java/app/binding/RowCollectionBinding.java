/*
 * Holds typed references to the row_collection layout's card container, image and title. It also
 * supplies the static ways to obtain a binding for that layout. Each inflate overload reaches the
 * four-argument one, which inflates row_collection through the library's inflateInternal with the
 * given component. bind instead attaches to a root already inflated from the same layout.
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
 * Binding of layout row_collection, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class RowCollectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout collectionCard;

    @NonNull
    public final ImageView collectionImage;

    @NonNull
    public final TextView collectionTitle;

    /**
     * localFieldCount goes to ViewDataBinding as the size of its observed-field table. The views
     * are stored as given.
     */
    protected RowCollectionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout collectionCard, ImageView collectionImage, TextView collectionTitle) {
        super(bindingComponent, root, localFieldCount);
        this.collectionCard = collectionCard;
        this.collectionImage = collectionImage;
        this.collectionTitle = collectionTitle;
    }

    @NonNull
    public static RowCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not fetch one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RowCollectionBinding>inflateInternal(inflater, R.layout.row_collection, root, attachToRoot, component);
    }

    @NonNull
    public static RowCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller adds the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static RowCollectionBinding bind(@NonNull View view) {
        // Uses the default component and the row_collection layout id, then casts the result to
        // this type.
        return (RowCollectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_collection);
    }
}
