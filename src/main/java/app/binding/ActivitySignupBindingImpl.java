/*
 * Concrete binding for the sign-up layout: viewIdMap gives each view id a slot from 1 to 8,
 * mapBindings walks the root once into a 9-slot array, and the private constructor casts each slot
 * to its field's type. With no layout variables, setVariable accepts nothing and the dirty flag
 * only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.seldelio.plus.R;

/**
 * Maps the views of layout activity_signup into ActivitySignupBinding.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The ids til_name, til_email, til_password and progress_bar also appear in the
        // edit-profile map at other slots; each map is read only by its own constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.logo, 1);
        viewIdMap.put(R.id.primaryButton, 2);
        viewIdMap.put(R.id.secondaryButton, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.til_name, 5);
        viewIdMap.put(R.id.til_email, 6);
        viewIdMap.put(R.id.til_password, 7);
        viewIdMap.put(R.id.progress_bar, 8);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1;

    public ActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 5 to 7 are cast to TextInputLayout and slot 8 to ProgressBar; the fully qualified
        // names are the same classes the base binding declares.
        super(bindingComponent, root, 0,
                (ImageView) views[1],
                (Button) views[2],
                (Button) views[3],
                (Toolbar) views[4],
                (com.google.android.material.textfield.TextInputLayout) views[5],
                (com.google.android.material.textfield.TextInputLayout) views[6],
                (com.google.android.material.textfield.TextInputLayout) views[7],
                (android.widget.ProgressBar) views[8]);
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
