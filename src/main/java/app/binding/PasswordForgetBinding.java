/*
 * Gives typed access to the views of the password-reset layout, together with the entry points
 * that create the binding. The three inflate overloads funnel into one inflateInternal call on
 * R.layout.activity_password_forget through the data-binding runtime. bind wraps a view of that
 * layout that is already inflated. PasswordForgetBindingImpl finds the views by id and supplies
 * the constructor arguments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldelio.plus.R;

/**
 * Binding of layout activity_password_forget, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class PasswordForgetBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView brandLogoImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView navigationButton;

    @NonNull
    public final TextView supportButton;

    /** The e-mail field (id til_email, which the form check names). */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    /** Shown while the request runs. */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Protected, so instances come from a subclass such as PasswordForgetBindingImpl.
     * localFieldCount is forwarded unchanged as the number of observables the runtime watches.
     */
    protected PasswordForgetBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView brandLogoImage, ImageView logoImage, ImageView navigationButton, TextView supportButton,
            com.google.android.material.textfield.TextInputLayout emailLayout, android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.emailLayout = emailLayout;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.brandLogoImage = brandLogoImage;
        this.logoImage = logoImage;
        this.navigationButton = navigationButton;
        this.supportButton = supportButton;
    }

    @NonNull
    public static PasswordForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component so callers need not pass one. The result is the
        // same as calling the four-argument overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends here. The type argument fixes the return type of the
        // runtime's generic helper, and the layout id ties the result to this layout alone.
        return ViewDataBinding.<PasswordForgetBinding>inflateInternal(inflater, R.layout.activity_password_forget, root, attachToRoot, component);
    }

    @NonNull
    public static PasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached view tree. LayoutInflater then
        // ignores the layout_ attributes on the layout's root, so the caller supplies layout
        // parameters when it adds the view.
        return inflate(inflater, null, false);
    }

    public static PasswordForgetBinding bind(@NonNull View view) {
        // The cast holds only when the view is the root of an inflated activity_password_forget
        // layout, since the runtime looks the binding up by that layout id.
        return (PasswordForgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_password_forget);
    }
}
