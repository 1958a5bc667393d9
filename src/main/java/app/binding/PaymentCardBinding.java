/*
 * Keeps the image and ripple container views of a payment card layout with a dirty-flag word, but
 * it binds no data. invalidateAll sets the flag to 1 and requests a rebind, and executeBindings
 * clears it to 0, which makes hasPendingBindings false again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;
import com.seldelio.plus.R;

public final class PaymentCardBinding extends PaymentCardBindingBase {

    /**
     * Maps three layout view ids to slot indexes 1 through 3.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means a rebind is pending; written only under the instance lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lyt_parent , 1);
        viewIdMap.put(R.id.cardview_payment , 2);
        viewIdMap.put(R.id.image , 3);
    }

    public PaymentCardBinding(DataBindingComponent bindingComponent, View root, ImageView image, MaterialRippleLayout cardviewPayment) {
        super(bindingComponent, root, image, cardviewPayment);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the object.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
