/*
 * Holds typed references to the registration_sucess layout's action button, logo image and
 * AppCompat toolbar. It also supplies static ways to get a binding for that layout. The
 * three-argument and one-argument inflate overloads both end in the four-argument one, which
 * inflates the layout through the library's inflateInternal with the given component. bind instead
 * wraps a root that was already inflated from the same layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldelio.plus.R;

/**
 * Binding of layout registration_sucess, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class RegistrationSucessBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Assigns each final field once from the arguments. localFieldCount goes to ViewDataBinding,
     * which sizes its table of observed fields by it.
     */
    protected RegistrationSucessBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView logo, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.logo = logo;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RegistrationSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not fetch one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegistrationSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RegistrationSucessBinding>inflateInternal(inflater, R.layout.registration_sucess, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationSucessBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent, because attachToRoot is false, so the caller must attach
        // it itself.
        return inflate(inflater, null, false);
    }

    public static RegistrationSucessBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view with the default component and the
        // registration_sucess layout id, then casts the result to this type.
        return (RegistrationSucessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.registration_sucess);
    }
}
