/*
 * Turns an inflated drawer-header view tree into the typed view fields of
 * IncludeDrawerHeaderBinding. The public constructor has mapBindings sort the views into an array
 * by id using viewIdMap. The private constructor then casts slots 1 to 19 into the base
 * constructor's arguments, tags the root and marks the binding dirty. The only state is the dirty
 * flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.seldelio.plus.R;

/**
 * Maps the views of layout include_drawer_header into IncludeDrawerHeaderBinding.
 */
public class IncludeDrawerHeaderBindingImpl extends IncludeDrawerHeaderBinding {

    /**
     * Keyed by view id, valued by the slot mapBindings fills. The slots must match the indexes the
     * private constructor reads, so a new view needs a new slot here, a larger array size below
     * and an argument in the matching position.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.aboutButton, 1);
        viewIdMap.put(R.id.downloadsButton, 2);
        viewIdMap.put(R.id.editProfileButton, 3);
        viewIdMap.put(R.id.favoritesButton, 4);
        viewIdMap.put(R.id.loginButton, 5);
        viewIdMap.put(R.id.logoutButton, 6);
        viewIdMap.put(R.id.profileButton, 7);
        viewIdMap.put(R.id.settingsButton, 8);
        viewIdMap.put(R.id.subscriptionText, 9);
        viewIdMap.put(R.id.userEmail, 10);
        viewIdMap.put(R.id.userName, 11);
        viewIdMap.put(R.id.subscribeButton, 12);
        viewIdMap.put(R.id.subscriptionButton, 13);
        viewIdMap.put(R.id.userAvatar, 14);
        viewIdMap.put(R.id.verifiedIcon, 15);
        viewIdMap.put(R.id.verifyButton, 16);
        viewIdMap.put(R.id.deleteAccountButton, 17);
        viewIdMap.put(R.id.switchProfileButton, 18);
        viewIdMap.put(R.id.suggestButton, 19);
    }

    /**
     * Minus one sets every bit, so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows it to bit 0.
     */
    private long dirtyFlags = -1;

    public IncludeDrawerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 is one past the highest slot, 19; slot 0 is never read by this class. A mapped
        // id missing from the layout leaves its slot null, and the cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private IncludeDrawerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (Button) views[1],
                (Button) views[2],
                (Button) views[3],
                (Button) views[4],
                (Button) views[5],
                (Button) views[6],
                (Button) views[7],
                (Button) views[8],
                (TextView) views[9],
                (TextView) views[10],
                (TextView) views[11],
                (Button) views[12],
                (Button) views[13],
                (com.seldelio.plus.util.GridItemImageView) views[14],
                (ImageView) views[15],
                (Button) views[16],
                (Button) views[17],
                (Button) views[18],
                (Button) views[19]);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is written under the lock, but the rebind is requested after the lock is
        // released.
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
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark this binding
        // dirty.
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
