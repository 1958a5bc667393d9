/*
 * Gives typed access to the four id-bearing views of the cast list row, and the ways to get one.
 * The three inflate overloads all lead to the four-argument one, which inflates
 * R.layout.list_item_cast through ViewDataBinding.inflateInternal. bind wraps a row that is
 * already inflated, and ListItemCastBindingImpl is the concrete binding that fills the fields.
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
 * Binding of layout list_item_cast, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ListItemCastBinding extends ViewDataBinding {

    @NonNull
    public final TextView castCharacter;

    @NonNull
    public final ImageView castImage;

    /**
     * The root of the row: ListItemCastBindingImpl passes the view in slot 0 of its mapped array
     * here.
     */
    @NonNull
    public final LinearLayout castItem;

    @NonNull
    public final TextView castName;

    protected ListItemCastBinding(Object bindingComponent, View root, int localFieldCount, TextView castCharacter, ImageView castImage, LinearLayout castItem, TextView castName) {
        super(bindingComponent, root, localFieldCount);
        this.castCharacter = castCharacter;
        this.castImage = castImage;
        this.castItem = castItem;
        this.castName = castName;
    }

    @NonNull
    public static ListItemCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, so binding adapters registered
        // there apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemCastBinding>inflateInternal(inflater, R.layout.list_item_cast, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCastBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned root is detached and the caller must add
        // it to a parent itself.
        return inflate(inflater, null, false);
    }

    public static ListItemCastBinding bind(@NonNull View view) {
        return (ListItemCastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_cast);
    }
}
