/*
 * Builds a RegistrationSucessBinding from an inflated registration_sucess root. The library
 * collects the three id'd views into an array, and each slot is cast to its field type. The layout
 * declares no variables, so the object's only state is dirtyFlags: invalidateAll sets it and
 * schedules a pass, hasPendingBindings reads it, and executeBindings clears it.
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
 * Maps the views of layout registration_sucess into RegistrationSucessBinding.
 */
public class RegistrationSucessBindingImpl extends RegistrationSucessBinding {

    /**
     * Slots 1 to 3 hold the button, logo and toolbar. Slot 0 belongs to the root, which this
     * binding keeps in no field of its own.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.actionButton, 1);
        viewIdMap.put(R.id.logo, 2);
        viewIdMap.put(R.id.toolbar, 3);
    }

    private long dirtyFlags = -1;

    public RegistrationSucessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover slot 0 plus the three mapped ids, so index 3 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RegistrationSucessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // views[0] is not passed on, because the base class has no field for the root; it stays
        // reachable through getRoot.
        super(bindingComponent, root, 0,
                (Button) views[1],
                (ImageView) views[2],
                (Toolbar) views[3]);
        setRootTag(root);
        // Marks the binding dirty at once, so the first scheduled pass runs and clears the flag.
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
        // No variable ids exist for this layout, so every id is refused.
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
