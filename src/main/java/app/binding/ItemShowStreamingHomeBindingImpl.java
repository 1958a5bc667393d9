/*
 * Creates the concrete item_show_streaming_home binding. mapBindings gathers a five-slot array of
 * views keyed through viewIdMap, and the private constructor passes slots 1 to 4 on in order. The
 * instance lock guards dirtyFlags, which marks a pending pass: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it. With no variables or observable fields, setVariable and
 * onFieldChange always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.seldelio.plus.R;

/**
 * Maps the views of layout item_show_streaming_home into ItemShowStreamingHomeBinding.
 */
public class ItemShowStreamingHomeBindingImpl extends ItemShowStreamingHomeBinding {

    /**
     * add_button and remove_button are the layout ids behind the addButton and removeButton
     * fields, in slots 3 and 4.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.poster, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.add_button, 3);
        viewIdMap.put(R.id.remove_button, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x1.
     */
    private long dirtyFlags = -1;

    public ItemShowStreamingHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped ids plus slot 0, which is not passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ItemShowStreamingHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (ImageView) views[1],
                (TextView) views[2],
                (ImageView) views[3],
                (ImageView) views[4]);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until it runs.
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
