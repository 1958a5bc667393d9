/*
 * Exposes the bookmark row's menu icon, name and URL views, and gives the ways to obtain a binding
 * for item_browser_bookmarks_list. Each inflate overload funnels into the four-argument form. That
 * form asks ViewDataBinding.inflateInternal to inflate the layout and build the binding class
 * registered for it. bind wraps a view that was already inflated from that layout.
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
 * Binding of layout item_browser_bookmarks_list, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemBrowserBookmarksListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView menu;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView url;

    /**
     * Only subclasses call this; each view is stored once in a final field.
     */
    protected ItemBrowserBookmarksListBinding(Object bindingComponent, View root, int localFieldCount, ImageView menu, TextView name, TextView url) {
        super(bindingComponent, root, localFieldCount);
        this.menu = menu;
        this.name = name;
        this.url = url;
    }

    @NonNull
    public static ItemBrowserBookmarksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was registered through DataBindingUtil.setDefaultComponent,
        // which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrowserBookmarksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument fixes the return type, so no cast is needed here, unlike in
        // bind.
        return ViewDataBinding.<ItemBrowserBookmarksListBinding>inflateInternal(inflater, R.layout.item_browser_bookmarks_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBrowserBookmarksListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is not attached, and the layout parameters of the XML root have
        // no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    public static ItemBrowserBookmarksListBinding bind(@NonNull View view) {
        // The result is cast to this type; the layout id tells the library which binding class to
        // build for the view.
        return (ItemBrowserBookmarksListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_browser_bookmarks_list);
    }
}
