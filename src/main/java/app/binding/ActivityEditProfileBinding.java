package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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

    protected ActivityEditProfileBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarButton, ImageView backButton, ImageView profileImage, Button saveButton, ImageView selectedImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarButton = avatarButton;
        this.backButton = backButton;
        this.profileImage = profileImage;
        this.saveButton = saveButton;
        this.selectedImage = selectedImage;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return (ActivityEditProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_profile);
    }
}
