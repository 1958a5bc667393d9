/*
 * Holds the three views of the item_streaming layout and gives the ways to obtain a binding for
 * it. Each inflate overload funnels into the four-argument one, which passes the layout id to
 * ViewDataBinding.inflateInternal, while bind attaches to a view already inflated. The concrete
 * subclass built by the data-binding runtime fills the final fields through the protected
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.seldelio.plus.R;

/**
 * Binding of layout item_streaming, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class StreamingItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CircularImageView image;

    @NonNull
    public final TextView name;

    /**
     * localFieldCount is handed straight to ViewDataBinding; the subclass passes 0, as the layout
     * observes nothing.
     */
    protected StreamingItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, CircularImageView image, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.name = name;
    }

    @NonNull
    public static StreamingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StreamingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<StreamingItemBinding>inflateInternal(inflater, R.layout.item_streaming, root, attachToRoot, component);
    }

    @NonNull
    public static StreamingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    public static StreamingItemBinding bind(@NonNull View view) {
        return (StreamingItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_streaming);
    }
}
