/*
 * Builds a SearchBarBinding from an inflated search_bar root. Seven id'd views, including the back
 * button, search input, progress bar and result list, go into array slots 1 to 7, and the root
 * ConstraintLayout goes into slot 0. The constructor casts them all into the base fields. The one
 * variable, a MediaLoadingViewModel under id 1, can arrive through setVariable or setViewModel.
 * Storing it sets dirty bit 0x1, tells property observers and schedules a rebind, while
 * invalidateAll uses bit 0x2. Each binding pass clears both bits, because no expression reads the
 * model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.loading.MediaLoadingViewModel;
import com.seldelio.plus.R;

/**
 * Maps the views of layout search_bar into SearchBarBinding; viewModel (variable id 1) is held for the screen.
 */
public class SearchBarBindingImpl extends SearchBarBinding {

    /**
     * Each slot number here must line up with the index the private constructor reads. For
     * example, toolbar is slot 7 and is cast to Toolbar from views[7].
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backButton, 1);
        viewIdMap.put(R.id.searchInput, 2);
        viewIdMap.put(R.id.cardView, 3);
        viewIdMap.put(R.id.progressBar, 4);
        viewIdMap.put(R.id.recyclerView, 5);
        viewIdMap.put(R.id.contentLayout, 6);
        viewIdMap.put(R.id.toolbar, 7);
    }

    private long dirtyFlags = -1;

    public SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids, so the largest index, 7, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The arguments follow the base parameter order, which lists the back button from slot 1
        // before the root from slot 0.
        super(bindingComponent, root,
                (ImageButton) views[1],
                (ConstraintLayout) views[0],
                (EditText) views[2],
                (CardView) views[3],
                (ProgressBar) views[4],
                (RecyclerView) views[5],
                (LinearLayout) views[6],
                (Toolbar) views[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, kept apart from bit 0x1, which a new view model
            // sets.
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
        if (variableId == 1) {
            // The cast admits null but throws ClassCastException for any object that is not a
            // MediaLoadingViewModel.
            setViewModel((MediaLoadingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MediaLoadingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps bit 0x2 if a full invalidation is still pending, so one pass clears both.
            // For example, 0x2 becomes 0x3.
            dirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told that property 1 changed.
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
