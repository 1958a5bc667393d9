/*
 * Builds a PopularCasterBinding from an inflated item_popular_casters root. viewIdMap tells the
 * library which array slot each id'd view goes into, and the private constructor casts those slots
 * into the base fields. The layout takes no variables, so the only state is dirtyFlags:
 * invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and each binding pass
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.seldelio.plus.R;

/**
 * Maps the views of layout item_popular_casters into PopularCasterBinding.
 */
public class PopularCasterBindingImpl extends PopularCasterBinding {

    /**
     * Maps the image id to slot 1 and the name id to slot 2. Slot 0 holds the root, which the
     * constructor casts to the container.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.itemCastImage, 1);
        viewIdMap.put(R.id.casttitle, 2);
    }

    /**
     * Starts at -1, with every bit set, so a fresh object reports pending bindings until its first
     * pass clears the flags.
     */
    private long dirtyFlags = -1;

    public PopularCasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 3 covers slot 0 for the root and the two mapped views at slots 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PopularCasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (LinearLayout) views[0],
                (ImageView) views[1],
                (TextView) views[2]);
        setRootTag(root);
        // Sets a dirty bit and schedules a rebind, so a first pass runs once the views are wired.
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
        // No variable ids belong to this layout, so returning false tells the caller the variable
        // was not taken.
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
