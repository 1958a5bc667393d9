/*
 * Drives the splash screen from a view model's connected flag. setViewModel stores the model and
 * marks a pass, and executeBindings reads the flag and subscribes to it through
 * updateRegistration. onFieldChange then marks the next pass whenever that observable changes.
 * Each pass gives the progress bar and the retry footer opposite visibility, so one of the two
 * shows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.seldelio.plus.R;

/**
 * Binds the splash layout (activity_splash) to MediaLoadingViewModel.connected: the progress shows
 * while connected is true, the retry footer while it is false or unset. Dirty bits: 0x1
 * connected changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class MediaLoadingBindingImpl extends MediaLoadingBinding {

    /** Variable id of viewModel, as setVariable and notifyPropertyChanged use it. */
    public static final int VARIABLE_VIEW_MODEL = 1;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.splash_image, 1);
        viewIdMap.put(R.id.logo_image_top, 2);
        viewIdMap.put(R.id.progress_bar, 3);
        viewIdMap.put(R.id.restartApp, 4);
    }

    /**
     * -1 sets all three bits until the constructor's invalidateAll replaces them with the
     * full-rebind bit.
     */
    private long dirtyFlags = -1;

    public MediaLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private MediaLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ImageView) views[1], (LinearLayout) views[0], (ProgressBar) views[3],
                (ImageView) views[2], (LinearLayout) views[4]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        if (VARIABLE_VIEW_MODEL == variableId) {
            setViewModel((app.loading.MediaLoadingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.loading.MediaLoadingViewModel viewModel) {
        // Null is accepted; the next pass then treats connected as false and shows the footer.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VARIABLE_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.connected, registered in executeBindings.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under one lock, so a change that arrives during the pass
            // sets new bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        app.loading.MediaLoadingViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so a changed flag, a new model or a full rebind each rerun
        // the block.
        if ((flags & 0x7L) != 0) {
            ObservableField<Boolean> connected = viewModel != null ? viewModel.connected : null;
            // Registers local field 0 on the current observable; a replaced model moves the
            // listener to its own field, and null drops the listener.
            updateRegistration(0, connected);
            // safeUnbox turns a null Boolean into false; for example, connected holding null gives
            // progress GONE and footer VISIBLE.
            boolean isConnected = ViewDataBinding.safeUnbox(connected != null ? connected.get() : null);
            progress.setVisibility(isConnected ? View.VISIBLE : View.GONE);
            footer.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        }
    }
}
