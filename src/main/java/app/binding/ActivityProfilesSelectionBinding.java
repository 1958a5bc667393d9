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
import androidx.recyclerview.widget.RecyclerView;
import com.seldelio.plus.R;

/**
 * Binding of layout activity_profiles_selection, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ActivityProfilesSelectionBinding extends ViewDataBinding {

    @NonNull
    public final Button addProfileButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final Button editProfilesButton;

    @NonNull
    public final Button manageProfilesButton;

    @NonNull
    public final RecyclerView profileList;

    protected ActivityProfilesSelectionBinding(Object bindingComponent, View root, int localFieldCount, Button addProfileButton, ImageView backButton, ImageView closeButton, Button doneButton, Button editProfilesButton, Button manageProfilesButton, RecyclerView profileList) {
        super(bindingComponent, root, localFieldCount);
        this.addProfileButton = addProfileButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.editProfilesButton = editProfilesButton;
        this.manageProfilesButton = manageProfilesButton;
        this.profileList = profileList;
    }

    @NonNull
    public static ActivityProfilesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfilesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityProfilesSelectionBinding>inflateInternal(inflater, R.layout.activity_profiles_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfilesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProfilesSelectionBinding bind(@NonNull View view) {
        return (ActivityProfilesSelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profiles_selection);
    }
}
