/*
 * Builds a ProfileItemBinding from an inflated item_profile root. Five id'd views (an avatar,
 * three text views and a circular profile image) are mapped into array slots 1 to 5. They are
 * passed to the base constructor together with the root RelativeLayout from slot 0. No variables
 * are accepted, so binding passes only reset dirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.seldelio.plus.R;

/**
 * Maps the views of layout item_profile into ProfileItemBinding.
 */
public class ProfileItemBindingImpl extends ProfileItemBinding {

    /**
     * Each slot number here must match the index the private constructor reads. Swapping two
     * entries would make a cast fail or wire a view to the wrong field.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.avatar, 1);
        viewIdMap.put(R.id.titleView, 2);
        viewIdMap.put(R.id.subtitleView, 3);
        viewIdMap.put(R.id.timeView, 4);
        viewIdMap.put(R.id.profileImage, 5);
    }

    private long dirtyFlags = -1;

    public ProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids, so the largest index, 5, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The base constructor takes the avatar image first and the root second, so views[1] comes
        // before views[0] here. The argument order follows the parameters, not the slot numbers.
        super(bindingComponent, root,
                (ImageView) views[1],
                (RelativeLayout) views[0],
                (TextView) views[2],
                (TextView) views[3],
                (TextView) views[4],
                (CircularImageView) views[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1. Any nonzero value is enough for hasPendingBindings to
            // report work until executeBindings runs.
            dirtyFlags = 0x2L;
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
        // No variable ids belong to this layout, so every id is refused.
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
