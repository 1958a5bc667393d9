/*
 * Declares the first-launch screen's language list, next button and root layout as fields. Its
 * static inflate and bind entry points all end in ViewDataBinding working on layout
 * activity_firstlaunch, and the fields are filled by a subclass through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.seldelio.plus.R;

/**
 * Binding of layout activity_firstlaunch, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FirstLaunchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView languageList;

    @NonNull
    public final Button nextButton;

    /**
     * Refers to the layout's root view itself, not to a child found by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The three views arrive in a fixed order: list, button, then root. The subclass supplies the
     * root from slot 0 of its mapped views.
     */
    protected FirstLaunchBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView languageList, Button nextButton, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.languageList = languageList;
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FirstLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FirstLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates activity_firstlaunch and returns the binding registered for
        // that layout id, cast to this type.
        return ViewDataBinding.<FirstLaunchBinding>inflateInternal(inflater, R.layout.activity_firstlaunch, root, attachToRoot, component);
    }

    @NonNull
    public static FirstLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with the default component, so the caller must attach the root
        // itself.
        return inflate(inflater, null, false);
    }

    public static FirstLaunchBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_firstlaunch layout for the cast to
        // hold.
        return (FirstLaunchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_firstlaunch);
    }
}
