/*
 * Wraps layout layout_languages, whose only view with an id is a RecyclerView, and offers static
 * factories that inflate the layout or bind an existing view. The inflate overloads all reach
 * inflateInternal with R.layout.layout_languages. The library-built subclass then stores the list
 * through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.seldelio.plus.R;

/**
 * Binding of layout layout_languages, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class LayoutLanguagesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes localFieldCount 0, so no observable fields are tracked.
     */
    protected LayoutLanguagesBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutLanguagesBinding>inflateInternal(inflater, R.layout.layout_languages, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached: no parent and not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the generic bind result, cast to this type; it is not marked NonNull.
     */
    public static LayoutLanguagesBinding bind(@NonNull View view) {
        return (LayoutLanguagesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_languages);
    }
}
