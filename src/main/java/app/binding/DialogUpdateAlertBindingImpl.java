/*
 * Fills DialogUpdateAlertBinding from a single walk of the dialog's view tree and keeps a one-bit
 * dirty flag, because the layout binds no expressions. The public constructor maps the ids to
 * slots 1 to 9 through viewIdMap. The private one casts those slots into the superclass fields,
 * then tags the root and schedules the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.seldelio.plus.R;

/**
 * Maps the views of layout dialog_update_alert into DialogUpdateAlertBinding.
 */
public class DialogUpdateAlertBindingImpl extends DialogUpdateAlertBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slots follow the alphabetical order of the ids and must match the cast positions in the
        // private constructor; no id uses slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.closeButton, 1);
        viewIdMap.put(R.id.downloadGroup, 2);
        viewIdMap.put(R.id.progressBar, 3);
        viewIdMap.put(R.id.progressGroup, 4);
        viewIdMap.put(R.id.releaseNotesText, 5);
        viewIdMap.put(R.id.statusText, 6);
        viewIdMap.put(R.id.titleText, 7);
        viewIdMap.put(R.id.updateButton, 8);
        viewIdMap.put(R.id.updateGroup, 9);
    }

    /**
     * -1 sets every bit, so hasPendingBindings returns true from construction until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public DialogUpdateAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private DialogUpdateAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (ImageView) views[1],
                (LinearLayout) views[2],
                (ProgressBar) views[3],
                (LinearLayout) views[4],
                (TextView) views[5],
                (TextView) views[6],
                (TextView) views[7],
                (Button) views[8],
                (LinearLayout) views[9]);
        setRootTag(root);
        // Called only after the superclass has stored every view, so the first scheduled pass
        // starts from a complete binding.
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
        // The layout declares no variables, so every id is refused and nothing is stored.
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
