/*
 * Wires the browse_fragment views into BrowseFragmentBinding and wraps the view in slot 2 in its
 * own LayoutToolbarBindingImpl. That nested binding joins every pass: invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's flag first and then forward to
 * toolbarLayout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.seldelio.plus.R;

/**
 * Maps the views of layout browse_fragment into BrowseFragmentBinding.
 */
public class BrowseFragmentBindingImpl extends BrowseFragmentBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabLayout, 1);
        viewIdMap.put(R.id.toolbarLayout, 2);
        viewIdMap.put(R.id.viewPager, 3);
    }

    private long dirtyFlags = -1;

    public BrowseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private BrowseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (TabLayout) views[1],
                new LayoutToolbarBindingImpl(bindingComponent, (View) views[2]),
                (ViewPager2) views[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The superclass constructor has already assigned toolbarLayout when the constructor's
        // invalidateAll call reaches this line, so the forward never sees null.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer flag still reports pending while the toolbar binding has work left.
        return toolbarLayout.hasPendingBindings();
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
        // Runs the toolbar's pending pass after this binding's own, so one outer pass leaves both
        // clean.
        executeBindingsOn(toolbarLayout);
    }
}
