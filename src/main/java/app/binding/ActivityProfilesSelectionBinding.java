/*
 * Declares the typed views of the profiles-selection layout, its view model variable, and the
 * static ways to get a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_profiles_selection, filling in the default component when none is passed, and
 * bind wraps a view tree that already exists. The runtime then builds the subclass, which passes
 * ten views to the protected constructor. The model is stored through the abstract setter and read
 * back with getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.seldelio.plus.R;

import app.loading.MediaLoadingViewModel;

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

    /** The new profile's name. */
    @NonNull
    public final TextInputLayout inputLayout;

    /** Shown until the account's profiles arrive. */
    @NonNull
    public final ProgressBar loadingIndicator;

    /** Holds the list; shown once the account has a profile. */
    @NonNull
    public final FrameLayout profilesContainer;

    /** The layout's variable: the shared view state. */
    @Nullable
    protected MediaLoadingViewModel mViewModel;

    /**
     * Stores each view in its final field; localFieldCount goes to ViewDataBinding unchanged, and
     * the subclass in this package passes 0, so no observable fields are tracked.
     */
    protected ActivityProfilesSelectionBinding(Object bindingComponent, View root, int localFieldCount, Button addProfileButton, ImageView backButton, ImageView closeButton, Button doneButton, Button editProfilesButton, Button manageProfilesButton, RecyclerView profileList,
            TextInputLayout inputLayout, ProgressBar loadingIndicator, FrameLayout profilesContainer) {
        super(bindingComponent, root, localFieldCount);
        this.addProfileButton = addProfileButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.editProfilesButton = editProfilesButton;
        this.manageProfilesButton = manageProfilesButton;
        this.profileList = profileList;
        this.inputLayout = inputLayout;
        this.loadingIndicator = loadingIndicator;
        this.profilesContainer = profilesContainer;
    }

    /**
     * Left to the subclass; ActivityProfilesSelectionBindingImpl only stores the model, so calling
     * it does not refresh any view.
     */
    public abstract void setViewModel(@Nullable MediaLoadingViewModel viewModel);

    @Nullable
    public MediaLoadingViewModel getViewModel() {
        // Null until setViewModel is called, and again after it is called with null.
        return mViewModel;
    }

    @NonNull
    public static ActivityProfilesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfilesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityProfilesSelectionBinding>inflateInternal(inflater, R.layout.activity_profiles_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfilesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller adds the returned root to its hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Wraps views already inflated from activity_profiles_selection instead of inflating new ones.
     */
    public static ActivityProfilesSelectionBinding bind(@NonNull View view) {
        return (ActivityProfilesSelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profiles_selection);
    }
}
