/*
 * Declares the update-alert dialog's views as public final fields, together with the static ways
 * to get a binding for them. Every inflate overload narrows to the four-argument one, which
 * inflates dialog_update_alert through ViewDataBinding.inflateInternal and returns the binding
 * registered for that layout. bind instead wraps a view that is already inflated. A subclass fills
 * the fields through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldelio.plus.R;

/**
 * Binding of layout dialog_update_alert, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class DialogUpdateAlertBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout downloadGroup;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout progressGroup;

    @NonNull
    public final TextView releaseNotesText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button updateButton;

    @NonNull
    public final LinearLayout updateGroup;

    /**
     * Arguments come in alphabetical order of their ids, the same order in which
     * DialogUpdateAlertBindingImpl casts slots 1 to 9. Swapping two arguments of the same type
     * still compiles but points the fields at the wrong views.
     */
    protected DialogUpdateAlertBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, LinearLayout downloadGroup, ProgressBar progressBar, LinearLayout progressGroup, TextView releaseNotesText, TextView statusText, TextView titleText, Button updateButton, LinearLayout updateGroup) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.downloadGroup = downloadGroup;
        this.progressBar = progressBar;
        this.progressGroup = progressGroup;
        this.releaseNotesText = releaseNotesText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.updateButton = updateButton;
        this.updateGroup = updateGroup;
    }

    @NonNull
    public static DialogUpdateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast through the type argument assumes the binding created for dialog_update_alert
        // is a DialogUpdateAlertBinding.
        return ViewDataBinding.<DialogUpdateAlertBinding>inflateInternal(inflater, R.layout.dialog_update_alert, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is inflated detached, so the caller must
        // add it to a window or parent.
        return inflate(inflater, null, false);
    }

    public static DialogUpdateAlertBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dialog_update_alert layout for the cast to
        // hold.
        return (DialogUpdateAlertBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_update_alert);
    }
}
