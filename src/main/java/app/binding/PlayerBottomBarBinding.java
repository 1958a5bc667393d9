/*
 * Binds the player's bottom bar layout, which has no bound expressions and no observed fields. The
 * constructor maps the views and calls invalidateAll, which sets bit 0x2 and asks for a rebind,
 * and executeBindings only clears the flags. Variable id 3 is accepted as a PlayerController.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.player.controller.PlayerController;
import com.seldelio.plus.R;

/**
 * A data binding-generated class that stands for the PlayerBottomBar {@link View}.
 */
public final class PlayerBottomBarBinding extends BaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static
    {
        viewIdMap = new android.util.SparseIntArray();
                viewIdMap.put(R.id.bottom_servers, 1);
                    viewIdMap.put(R.id.bottom_audio, 2);
                    viewIdMap.put(R.id.bottom_refresh, 3);
                    viewIdMap.put(R.id.bottom_playbackspeed, 4);
                    viewIdMap.put(R.id.bottom_external_players, 5);
            }
    

        public PlayerBottomBarBinding(
            @Nullable final DataBindingComponent bindings,
             @NonNull final View root
        ) {
        // mapBindings walks root into a 6-entry array, where slot 0 is the root and slots 1 to 5
        // are the views listed in viewIdMap.
        this(bindings, root, mapBindings(bindings, root, 6, null, viewIdMap));
    }

    private PlayerBottomBarBinding(
            final DataBindingComponent bindings,
            final View root,
            final Object[] views
    ) {
        // Zero local fields are passed, which matches onFieldChange always returning false. Only
        // slot 0 is read: the root LinearLayout, whose binding tag is cleared before setRootTag
        // ties this binding to root.
        super(bindings, root, 0);
        ((LinearLayout) views[0]).setTag(null);
            setRootTag(root);
            invalidateAll();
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
            // Claims only id 3, and any other id returns false. The cast throws ClassCastException
            // for a non-null object of another type.
            if (3 == variableId) {
                PlayerController controller = (PlayerController) variable;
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
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags = -1L;
}
