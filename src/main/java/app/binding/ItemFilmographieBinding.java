/*
 * Exposes each view of a filmography row as a final field, plus a nullable item model that
 * subclasses store through setViewModel and getViewModel returns. The inflate overloads funnel
 * into the four-argument form, which uses inflateInternal to inflate item_filmographie and build
 * the binding class registered for it. bind wraps a view that already holds that layout.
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
 * Binding of layout item_filmographie, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemFilmographieBinding extends ViewDataBinding {

    @NonNull
    public final TextView badge;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView rating;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Nullable
    protected ItemViewModel mViewModel;

    /**
     * Only subclasses call this; each view is stored once in a final field.
     */
    protected ItemFilmographieBinding(Object bindingComponent, View root, int localFieldCount, TextView badge, LinearLayout container, ImageView itemImage, TextView rating, TextView subtitle, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.badge = badge;
        this.container = container;
        this.itemImage = itemImage;
        this.rating = rating;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Subclasses decide what setting the model does; ItemFilmographieBindingImpl only stores it.
     */
    public abstract void setViewModel(@Nullable ItemViewModel viewModel);

    @Nullable
    public ItemViewModel getViewModel() {
        // Returns the last stored model, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static ItemFilmographieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilmographieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument fixes the return type; bind needs a cast instead.
        return ViewDataBinding.<ItemFilmographieBinding>inflateInternal(inflater, R.layout.item_filmographie, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilmographieBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ItemFilmographieBinding bind(@NonNull View view) {
        // The layout id tells the library which binding class to build; the result is cast to this
        // type.
        return (ItemFilmographieBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filmographie);
    }
}
