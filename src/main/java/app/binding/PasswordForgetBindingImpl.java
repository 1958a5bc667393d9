/*
 * Binds the password-reset layout to its typed fields. A static table links each view id to a
 * slot, mapBindings walks the view tree to fill an eight-slot array, and the private constructor
 * casts slots 1 to 7 into the superclass fields. The layout has no expressions or variables.
 * Construction therefore sets the dirty flag and requests a rebind, and executeBindings only
 * clears the flag again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.seldelio.plus.R;

/**
 * Maps the views of layout activity_password_forget into PasswordForgetBinding.
 */
public class PasswordForgetBindingImpl extends PasswordForgetBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. The highest
     * slot is 7, so an array of length 8 holds every entry.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.actionButton, 1);
        viewIdMap.put(R.id.brandLogoImage, 2);
        viewIdMap.put(R.id.logoImage, 3);
        viewIdMap.put(R.id.navigationButton, 4);
        viewIdMap.put(R.id.supportButton, 5);
        viewIdMap.put(R.id.til_email, 6);
        viewIdMap.put(R.id.progress_bar, 7);
    }

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll then narrows it to bit 0,
     * and it stays nonzero until the first binding pass.
     */
    private long dirtyFlags = -1;

    public PasswordForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length mapBindings allocates, and it must exceed the largest slot in
        // viewIdMap. Adding a view at slot 8 without raising this number would place it outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private PasswordForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (Button) views[1],
                (ImageView) views[2],
                (ImageView) views[3],
                (ImageView) views[4],
                (TextView) views[5],
                (com.google.android.material.textfield.TextInputLayout) views[6],
                (android.widget.ProgressBar) views[7]);
        // Tags the root with this binding, so a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under this object's lock, as hasPendingBindings and executeBindings read and
        // write it, so all three see a consistent value.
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
        // The layout declares no variables, so every id is rejected and the method reports false.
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
