/*
 * Declares the typed views of the edit-profile layout and the static ways to get a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_edit_profile, passing the default component when none is given, and bind does
 * the same for a view tree that already exists. The data-binding runtime then builds the subclass,
 * which hands the mapped views to the protected constructor. No layout variables are declared, so
 * the fields are the whole public surface.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.seldelio.plus.R;

/**
 * Binding of layout activity_edit_profile, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ImageView selectedImage;

    /** The name, e-mail and password fields (ids til_name, til_email, til_password, which the form checks name). */
    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    /** Shown while the update runs. */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar loadingView;

    /** Shown when the server refuses the update. */
    @NonNull
    public final TextView errorView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields it can
     * track; the subclass passes 0 and supplies the eleven views in slot order.
     */
    protected ActivityEditProfileBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarButton, ImageView backButton, ImageView profileImage, Button saveButton, ImageView selectedImage,
            TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout, ProgressBar progressBar, ProgressBar loadingView, TextView errorView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarButton = avatarButton;
        this.backButton = backButton;
        this.profileImage = profileImage;
        this.saveButton = saveButton;
        this.selectedImage = selectedImage;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the caller must add the returned root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * Reuses views already inflated from activity_edit_profile instead of creating new ones; the
     * cast assumes the view belongs to that layout.
     */
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return (ActivityEditProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_profile);
    }
}
