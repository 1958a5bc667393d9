/*
 * Creates the concrete layout_toolbar binding and keeps the notifications button's visibility in
 * step with the model. setViewState and field changes only set bits in dirtyFlags under the
 * instance lock and ask for a rebind. executeBindings later snapshots and clears those bits,
 * re-registers the observer on the current notificationsEnabled field, and applies its value.
 * Registration is redone on every pass that finds a bit set, so a replaced model's field is
 * watched and the old one is dropped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.mediarouter.app.MediaRouteButton;

import app.loading.MediaLoadingViewModel;
import com.seldelio.plus.R;

/**
 * Maps the views of layout layout_toolbar into LayoutToolbarBinding and binds the notifications
 * button's visibility to viewState.notificationsEnabled. Dirty bits: 0x1 notificationsEnabled
 * changed, 0x2 view state replaced, 0x4 full rebind.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    /** Variable id of viewState. */
    public static final int VARIABLE_VIEW_STATE = 1;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.logoImage, 1);
        viewIdMap.put(R.id.actionButton, 2);
        viewIdMap.put(R.id.mediaRouteButton, 3);
        viewIdMap.put(R.id.notificationsButton, 4);
        viewIdMap.put(R.id.profileImage, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the Toolbar root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // localFieldCount 1 reserves local field 0 for notificationsEnabled; slot order differs
        // from parameter order, with actionButton in slot 2 and logoImage in slot 1.
        super(bindingComponent, root, 1, (ImageView) views[2], (ImageView) views[1], (MediaRouteButton) views[3],
                (ImageView) views[4], (ImageView) views[5], (Toolbar) views[0]);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone still hits the 0x7 mask, so the next pass rereads the model.
            dirtyFlags = 0x4L;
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
        // Any other id returns false, meaning the variable is not part of this layout.
        if (VARIABLE_VIEW_STATE == variableId) {
            setViewState((MediaLoadingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable MediaLoadingViewModel viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding about variable id 1 before the rebind is
        // queued.
        notifyPropertyChanged(VARIABLE_VIEW_STATE);
        // Only schedules the pass; the button changes when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewState.notificationsEnabled, registered in executeBindings.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets new bits and leads to another pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        MediaLoadingViewModel viewState = mViewState;
        // Any of the three bits triggers the update: for example 0x2 after setViewState, or 0x1
        // after the field changes.
        if ((flags & 0x7L) != 0) {
            ObservableField<Boolean> enabled = viewState != null ? viewState.notificationsEnabled : null;
            // Moves the local field 0 listener to the current field, or drops it when enabled is
            // null.
            updateRegistration(0, enabled);
            // safeUnbox turns null into false, so a missing model or an unset value hides the
            // button; only a true value shows it.
            boolean shown = safeUnbox(enabled != null ? enabled.get() : null);
            notificationsButton.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
