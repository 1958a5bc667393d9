/*
 * Holds typed references to the card, name, description and price views of layout item_plans and
 * supplies static factories to inflate the layout or bind an existing view. All inflate overloads
 * end in the four-argument one, which passes R.layout.item_plans to
 * ViewDataBinding.inflateInternal. The subclass the library builds then sets the fields through
 * the protected constructor. The layout declares no variables, so the binding carries no model.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldelio.plus.R;

/**
 * Binding of layout item_plans, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemPlansBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    /**
     * localFieldCount is the number of observable fields the base class may watch; the subclass
     * passes 0.
     */
    protected ItemPlansBinding(Object bindingComponent, View root, int localFieldCount, CardView card, TextView description, TextView name, TextView price) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.description = description;
        this.name = name;
        this.price = price;
    }

    @NonNull
    public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPlansBinding>inflateInternal(inflater, R.layout.item_plans, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the generic bind result for item_plans, cast to this type; it has no NonNull mark,
     * unlike inflate.
     */
    public static ItemPlansBinding bind(@NonNull View view) {
        return (ItemPlansBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plans);
    }
}
