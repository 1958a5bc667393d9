/*
 * Creates the concrete item_plans binding. mapBindings fills a four-slot array of views placed by
 * viewIdMap, and the private constructor passes them on, taking the card from slot 0. dirtyFlags,
 * read and written under the instance lock, says whether a pass is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it. There are no variables or observable
 * fields, so setVariable and onFieldChange always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.seldelio.plus.R;

/**
 * Maps the views of layout item_plans into ItemPlansBinding.
 */
public class ItemPlansBindingImpl extends ItemPlansBinding {

    /**
     * Maps each view id to array slots 1 to 3; slot 0 has no key.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.description, 1);
        viewIdMap.put(R.id.name, 2);
        viewIdMap.put(R.id.price, 3);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor makes it 0x1.
     */
    private long dirtyFlags = -1;

    public ItemPlansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 for the card plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (CardView) views[0],
                (TextView) views[1],
                (TextView) views[2],
                (TextView) views[3]);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings reports true until executeBindings runs.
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
