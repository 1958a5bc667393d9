/*
 * Builds the concrete item_movie binding. The public constructor asks mapBindings to collect the
 * layout's views into a nine-slot array, using viewIdMap to place each id, and the private
 * constructor hands those slots to the superclass in its parameter order. A single dirtyFlags
 * word, guarded by synchronizing on the instance, records whether a binding pass is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. Only variable id 1
 * is accepted, and storing that model changes no flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import app.ui.ItemViewModel;
import com.seldelio.plus.R;

/**
 * Maps the views of layout item_movie into ItemMovieBinding; viewModel (variable id 1) is held for the adapter.
 */
public class ItemMovieBindingImpl extends ItemMovieBinding {

    /**
     * Keys are view ids and values are slots in the array mapBindings returns; slot 0 has no key
     * here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.badge, 1);
        viewIdMap.put(R.id.newLabel, 2);
        viewIdMap.put(R.id.posterImage, 3);
        viewIdMap.put(R.id.subtitleText, 4);
        viewIdMap.put(R.id.titleText, 5);
        viewIdMap.put(R.id.yearText, 6);
        viewIdMap.put(R.id.featuredMarker, 7);
        viewIdMap.put(R.id.premiumMarker, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x1.
     */
    private long dirtyFlags = -1;

    public ItemMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 0 plus the eight mapped ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ItemMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are reordered to match the superclass parameters; for example featuredMarker comes
        // from slot 7 and rootLayout from slot 0.
        super(bindingComponent, root, 0,
                (TextView) views[1],
                (TextView) views[2],
                (ImageView) views[7],
                (ImageView) views[8],
                (ImageView) views[3],
                (CardView) views[0],
                (TextView) views[4],
                (TextView) views[5],
                (TextView) views[6]);
        // Tags the root so DataBindingUtil can find this binding from the root view.
        setRootTag(root);
        // Marks a pass as pending, so hasPendingBindings reports true until executeBindings runs.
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (variableId == 1) {
            setViewModel((ItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is nothing to react
        // to.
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
