/*
 * Builds an episode-row binding. mapBindings fills a six-slot array: slots 1 to 5 come from
 * viewIdMap, and slot 0 is read as the item layout. The slots are cast into the base fields, then
 * the root is tagged and the binding marked dirty. setVariable routes id 1 to setViewModel, which
 * only records the model. The dirty flag under the instance lock is the binding's own state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.ItemViewModel;
import com.seldelio.plus.R;

/**
 * Maps the views of layout item_lastest_episodes into ItemLatestEpisodesBinding; viewModel (variable id 1) is held for the adapter.
 */
public class ItemLatestEpisodesBindingImpl extends ItemLatestEpisodesBinding {

    /**
     * The item layout has no entry here; it is read from slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.episodeImage, 1);
        viewIdMap.put(R.id.episodeTitle, 2);
        viewIdMap.put(R.id.playButton, 3);
        viewIdMap.put(R.id.ratingBar, 4);
        viewIdMap.put(R.id.ratingValue, 5);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll narrows it to bit 0.
     */
    private long dirtyFlags = -1;

    public ItemLatestEpisodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one past the highest mapped slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ItemLatestEpisodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Follows the base constructor's order, so slot 0 (the item layout) comes third, between
        // slot 2 (title) and slot 3 (play button).
        super(bindingComponent, root, 0,
                (ImageView) views[1],
                (TextView) views[2],
                (LinearLayout) views[0],
                (ImageView) views[3],
                (RatingBar) views[4],
                (TextView) views[5]);
        setRootTag(root);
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
        // The cast throws ClassCastException for an object that is not an ItemViewModel; null
        // passes through and clears the model. Any other id returns false.
        if (variableId == 1) {
            setViewModel((ItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, so the
        // views do not change through this call.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means the model is not observed; its changes never mark this binding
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
