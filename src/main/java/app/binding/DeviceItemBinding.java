/*
 * Binds a device list item layout through a single long of dirty flags. invalidateAll sets bit 0x2
 * and asks for a rebind, hasPendingBindings reports any nonzero value, and executeBindings clears
 * the flags without touching a view. Variable id 3 is accepted as a MediaLoadingViewModel, and
 * field changes never cause a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.loading.MediaLoadingViewModel;
import com.seldelio.plus.R;

public final class DeviceItemBinding extends ItemBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static
    {
        // Maps each child view id to a slot number from 1 to 6 for the library's view-tree walk;
        // the root is not in the map.
        viewIdMap = new android.util.SparseIntArray();
                viewIdMap.put(R.id.info, 1);
                    viewIdMap.put(R.id.deviceName, 2);
                    viewIdMap.put(R.id.deviceModel, 3);
                    viewIdMap.put(R.id.macadress, 4);
                    viewIdMap.put(R.id.created, 5);
                    viewIdMap.put(R.id.deleteDevice, 6);
            }
    

        
        public DeviceItemBinding(
            final DataBindingComponent bindings,
             final View root,
             final TextView created,
             final LinearLayout deleteDevice,
             final TextView deviceModel,
             final TextView deviceName,
             final CardView info,
             final TextView macadress
        ) {
        super(bindings, root, created, deleteDevice, deviceModel, deviceName, info, macadress 
        );
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so the check never sees a partly written long.
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
    }
    @Override
    public final boolean setVariable(final int variableId,  @Nullable final Object variable) {
        boolean variableSet = true;
            // Claims only id 3, and every other id returns false. The cast throws
            // ClassCastException for a non-null object of another type, while null passes.
            if (3 == variableId) {
                MediaLoadingViewModel viewModel = (MediaLoadingViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
        @Override
        public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Starts at the Java default of 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;
}
