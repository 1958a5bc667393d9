/*
 * Gives a payment card layout a binding that holds no variables and writes to no view. Its only
 * state is a dirty-flag word, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.seldelio.plus.R;

public final class PaymentCardBinding2 extends PaymentCardBindingBase2 {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEWS_WITH_IDS = sViewsWithIds;
        sViewsWithIds.put(R.id.lyt_parent, 1);
        sViewsWithIds.put(R.id.cardview_payment, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    public long dirtyFlags;

    public PaymentCardBinding2(Object bindings, View root, int index) {
        super(bindings, root, index);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for any id without storing the value, so every setVariable call reports the
        // variable as accepted.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind pass; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }

    }
}
