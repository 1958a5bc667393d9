/*
 * Exposes the language row's flag image, name text and root row as final fields, and gives the
 * ways to obtain a binding for item_lang. The inflate overloads funnel into the four-argument
 * form, which uses inflateInternal to inflate the layout and build the binding class registered
 * for it. bind wraps a view that already holds that layout.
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
 * Binding of layout item_lang, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemLangBinding extends ViewDataBinding {

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout row;

    /**
     * Only subclasses call this; each view is stored once in a final field.
     */
    protected ItemLangBinding(Object bindingComponent, View root, int localFieldCount, ImageView flagImage, TextView nameText, LinearLayout row) {
        super(bindingComponent, root, localFieldCount);
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.row = row;
    }

    @NonNull
    public static ItemLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument fixes the return type, so no cast is needed.
        return ViewDataBinding.<ItemLangBinding>inflateInternal(inflater, R.layout.item_lang, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLangBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ItemLangBinding bind(@NonNull View view) {
        // The layout id tells the library which binding class to build; the result is cast to this
        // type.
        return (ItemLangBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_lang);
    }
}
