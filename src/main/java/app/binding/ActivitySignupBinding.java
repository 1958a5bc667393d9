/*
 * Declares the typed views of the sign-up layout and the static ways to get a binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_signup, with the
 * default component when none is given, and bind wraps a view tree that already exists. The
 * runtime then builds the subclass, which hands eight mapped views to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.seldelio.plus.R;

/**
 * Binding of layout activity_signup, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logo;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * The androidx Toolbar, the type AppCompatActivity.setSupportActionBar takes.
     */
    @NonNull
    public final Toolbar toolbar;

    /** The name, e-mail and password fields (ids til_name, til_email, til_password, which the form checks name). */
    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    /** Shown while the registration runs. */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * localFieldCount passes to ViewDataBinding unchanged; the subclass gives 0, since the layout
     * has no observable fields.
     */
    protected ActivitySignupBinding(Object bindingComponent, View root, int localFieldCount, ImageView logo, Button primaryButton, Button secondaryButton, Toolbar toolbar,
            TextInputLayout firstNameLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.firstNameLayout = firstNameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Wraps views already inflated from activity_signup; the cast assumes the view belongs to that
     * layout.
     */
    public static ActivitySignupBinding bind(@NonNull View view) {
        return (ActivitySignupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_signup);
    }
}
