/*
 * Creates the concrete layout_genres binding. The public constructor has mapBindings fill a
 * thirteen-slot array, using viewIdMap to place each view that has an id. The private constructor
 * then casts slots 1 to 12 to their widget types and hands them to the superclass. dirtyFlags,
 * accessed only under the instance lock, records a pending pass: invalidateAll sets it to 0x1 and
 * requests a rebind, and executeBindings clears it. There are no variables and no observable
 * fields, so setVariable and onFieldChange always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.seldelio.plus.R;

/**
 * Maps the views of layout layout_genres into LayoutGenresBinding.
 */
public class LayoutGenresBindingImpl extends LayoutGenresBinding {

    /**
     * Ids map to slots 1 to 12 in the order the superclass constructor takes them; slot 0 has no
     * key.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.firstTab, 1);
        viewIdMap.put(R.id.optionalLayout, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.secondTab, 4);
        viewIdMap.put(R.id.sortSpinner, 5);
        viewIdMap.put(R.id.selectedFilter, 6);
        viewIdMap.put(R.id.genresSpinner, 7);
        viewIdMap.put(R.id.resultsList, 8);
        viewIdMap.put(R.id.selectedGenre, 9);
        viewIdMap.put(R.id.noResults, 10);
        viewIdMap.put(R.id.noResultsLayout, 11);
        viewIdMap.put(R.id.noResultsText, 12);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public LayoutGenresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are twelve mapped ids plus slot 0; slot 0 is not passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private LayoutGenresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast must match the layout's widget for that id; a mismatch fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) views[1],
                (LinearLayout) views[2],
                (RecyclerView) views[3],
                (TextView) views[4],
                (SmartMaterialSpinner) views[5],
                (TextView) views[6],
                (SmartMaterialSpinner) views[7],
                (LinearLayout) views[8],
                (TextView) views[9],
                (TextView) views[10],
                (LinearLayout) views[11],
                (TextView) views[12]);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
