/*
 * Concrete binding for the edit-profile layout: viewIdMap gives each view id a slot from 1 to 11,
 * mapBindings walks the root once into a 12-slot array, and the private constructor casts each
 * slot to its field's type. Because the layout declares no variables, setVariable accepts nothing
 * and the dirty flag only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;
import com.seldelio.plus.R;

/**
 * Maps the views of layout activity_edit_profile into ActivityEditProfileBinding.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot numbers must match the indexes the private constructor reads; moving an id here
        // without changing the cast there puts the wrong view in a field or throws
        // ClassCastException.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.avatarButton, 1);
        viewIdMap.put(R.id.backButton, 2);
        viewIdMap.put(R.id.profileImage, 3);
        viewIdMap.put(R.id.saveButton, 4);
        viewIdMap.put(R.id.selectedImage, 5);
        viewIdMap.put(R.id.til_name, 6);
        viewIdMap.put(R.id.til_email, 7);
        viewIdMap.put(R.id.til_password, 8);
        viewIdMap.put(R.id.progress_bar, 9);
        viewIdMap.put(R.id.loadingView, 10);
        viewIdMap.put(R.id.errorView, 11);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1 before any pass
     * runs.
     */
    private long dirtyFlags = -1;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one past the highest slot, so index 11 exists in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (ImageView) views[1],
                (ImageView) views[2],
                (ImageView) views[3],
                (Button) views[4],
                (ImageView) views[5],
                (TextInputLayout) views[6],
                (TextInputLayout) views[7],
                (TextInputLayout) views[8],
                (ProgressBar) views[9],
                (ProgressBar) views[10],
                (TextView) views[11]);
        // Records this binding on the root view so DataBindingUtil can find it from that view
        // later.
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
        // Returns false for every id, telling the caller no variable was set.
        return false;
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
