/*
 * Fills MovieCardBinding from an inflated movie card and holds its view model. mapBindings fills a
 * nine-slot array, the private constructor casts each slot into its field, and setViewModel stores
 * the model and schedules a pass. No binding expression reads the model, so a pass only clears
 * dirtyFlags, and setting the model changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import app.ui.ItemViewModel;
import com.seldelio.plus.R;
import com.seldelio.plus.util.Outline;

/**
 * Maps the views of layout item_movie_card into MovieCardBinding; viewModel (variable id 1) is held for the adapter.
 */
public class MovieCardBindingImpl extends MovieCardBinding {

    /**
     * Ids map to slots 1 to 8; the root FrameLayout is slot 0 and goes second in the base
     * constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(R.id.outline, 2);
        viewIdMap.put(R.id.frame, 3);
        viewIdMap.put(R.id.titleView, 4);
        viewIdMap.put(R.id.subtitleView, 5);
        viewIdMap.put(R.id.yearView, 6);
        viewIdMap.put(R.id.rootLayout, 7);
        viewIdMap.put(R.id.badgeView, 8);
    }

    /**
     * -1 marks everything pending until invalidateAll replaces it with 0x2; setViewModel adds 0x1
     * on top.
     */
    private long dirtyFlags = -1;

    public MovieCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private MovieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (ImageView) views[1],
                (FrameLayout) views[0],
                (Outline) views[2],
                (FrameLayout) views[3],
                (TextView) views[4],
                (TextView) views[5],
                (TextView) views[6],
                (CardView) views[7],
                (TextView) views[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 1 is viewModel; a value of another type throws ClassCastException at the cast, and
        // other ids return false.
        if (variableId == 1) {
            setViewModel((ItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings clears it with, so a model
            // set during a pass still leaves a pass pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
