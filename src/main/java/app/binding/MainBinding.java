/*
 * Binds a layout holding app bar, toolbar, logo image, tab layout and view pager views, with no
 * bound expressions. invalidateAll sets flag 0x1 and asks for a rebind, executeBindings only
 * clears the flags, and setVariable claims every variable id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.seldelio.plus.R;

public final class MainBinding extends BaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static
    {
        viewIdMap = new android.util.SparseIntArray();
                viewIdMap.put(R.id.appbar, 1);
                    viewIdMap.put(R.id.toolbar, 2);
                    viewIdMap.put(R.id.logo_image_top, 3);
                    viewIdMap.put(R.id.tab_layout, 4);
                    viewIdMap.put(R.id.view_pager, 5);
            }
    

        
        /**
         * Passes the caller's local field count straight to the base class, although this class
         * never reacts to a field change.
         */
        public MainBinding(
            final Object bindings,
             final View root,
             final int localFieldCount
        ) {
        super(bindings, root, localFieldCount 
        );
    }
    @Override
    public final boolean hasPendingBindings() {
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
    }
    @Override
    public final boolean setVariable(final int variableId,  @Nullable final Object variable) {
        
            // Returns true for any id, so no variable is ever rejected and none is stored.
            return true;
        }
        @Override
        public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * The default of 0 means no bindings are pending until invalidateAll runs.
     */
    public long dirtyFlags;
}
