/*
 * Binds the four views of fragment_streaming. viewIdMap places each id in slots 1 to 4, and the
 * private constructor casts those slots in order. Because the layout binds no expressions,
 * dirtyFlags only tracks whether a pass is pending, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.seldelio.plus.R;

/**
 * Maps the views of layout fragment_streaming into FragmentStreamingBinding.
 */
public class FragmentStreamingBindingImpl extends FragmentStreamingBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 4 must match the casts in the private constructor: TextView, ProgressBar,
        // TextView, then RecyclerView.
        viewIdMap.put(R.id.view_text_movie_list_genre_name, 1);
        viewIdMap.put(R.id.progress_bar, 2);
        viewIdMap.put(R.id.noResults, 3);
        viewIdMap.put(R.id.recycler_view, 4);
    }

    /**
     * All bits set until the constructor's invalidateAll sets the flag to 1; only zero versus
     * non-zero is tested.
     */
    private long dirtyFlags = -1;

    public FragmentStreamingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, because the highest index in viewIdMap is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private FragmentStreamingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero observable local fields, and the views are passed in the same order as their slots.
        super(bindingComponent, root, 0,
                (TextView) views[1],
                (ProgressBar) views[2],
                (TextView) views[3],
                (RecyclerView) views[4]);
        setRootTag(root);
        // Schedules the first pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under this object's lock, which hasPendingBindings and executeBindings also
            // take.
            dirtyFlags = 0x1L;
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
        // Accepts no variable id, so every call returns false.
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
