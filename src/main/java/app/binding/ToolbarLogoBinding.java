/*
 * Keeps the toolbar views of a layout, such as the back button, the logo image and an options
 * container, with a dirty-flag word, but it binds no data to them. The constructor passes the four
 * views it receives to the base class. invalidateAll sets the flag to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.seldelio.plus.R;

public final class ToolbarLogoBinding extends ToolbarLogoBindingBase {

    /**
     * Maps three layout view ids to slot indexes 1 through 3; the Toolbar passed to the
     * constructor has no entry here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means a rebind is pending; written only under the instance lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.MoreOptionsLinear , 1);
        viewIdMap.put(R.id.backbutton , 2);
        viewIdMap.put(R.id.logo_image_top , 3);
    }

    public ToolbarLogoBinding(DataBindingComponent bindingComponent, View root, LinearLayout moreOptionsLinear, ImageView backbutton, ImageView logoImageTop, Toolbar appbar) {
        super(bindingComponent, root, moreOptionsLinear, backbutton, logoImageTop, appbar);
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings or executeBindings
        // on another thread.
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
        // Returns true for every id without storing the object or changing the flags.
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
