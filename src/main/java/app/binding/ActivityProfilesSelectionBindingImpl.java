/*
 * Concrete binding for the profiles-selection layout: viewIdMap gives each view id a slot from 1
 * to 10, mapBindings walks the root once into an 11-slot array, and the private constructor casts
 * each slot to its field's type. The model enters only through setViewModel, since setVariable
 * accepts no id. The dirty flag only marks whether a rebind is pending until executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.seldelio.plus.R;

import app.loading.MediaLoadingViewModel;

/**
 * Maps the views of layout activity_profiles_selection into ActivityProfilesSelectionBinding.
 */
public class ActivityProfilesSelectionBindingImpl extends ActivityProfilesSelectionBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slots must match the indexes the private constructor casts; a mismatch puts the wrong
        // view in a field or throws ClassCastException.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.addProfileButton, 1);
        viewIdMap.put(R.id.backButton, 2);
        viewIdMap.put(R.id.closeButton, 3);
        viewIdMap.put(R.id.doneButton, 4);
        viewIdMap.put(R.id.editProfilesButton, 5);
        viewIdMap.put(R.id.manageProfilesButton, 6);
        viewIdMap.put(R.id.profileList, 7);
        viewIdMap.put(R.id.inputLayout, 8);
        viewIdMap.put(R.id.loadingIndicator, 9);
        viewIdMap.put(R.id.profilesContainer, 10);
    }

    private long dirtyFlags = -1;

    public ActivityProfilesSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one past the highest slot, so index 10 exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ActivityProfilesSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (Button) views[1],
                (ImageView) views[2],
                (ImageView) views[3],
                (Button) views[4],
                (Button) views[5],
                (Button) views[6],
                (RecyclerView) views[7],
                (TextInputLayout) views[8],
                (ProgressBar) views[9],
                (FrameLayout) views[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so data-binding code that sets the model by id reaches
        // nothing; callers use setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable MediaLoadingViewModel viewModel) {
        // Only assigns the field: no flag is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions; a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
