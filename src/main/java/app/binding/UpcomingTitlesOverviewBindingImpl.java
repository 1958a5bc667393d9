/*
 * Fills UpcomingTitlesOverviewBinding from an inflated upcoming_titles_overview tree. mapBindings
 * collects views into a nine-slot array by the numbers in viewIdMap, and the private constructor
 * casts slots 1 to 8 to their field types. The layout has no variables, so the rest only tracks
 * whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.seldelio.plus.R;

/**
 * Maps the views of layout upcoming_titles_overview into UpcomingTitlesOverviewBinding.
 */
public class UpcomingTitlesOverviewBindingImpl extends UpcomingTitlesOverviewBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Each number is the array slot the view lands in. For instance, poster maps to 3, and
        // views[3] is cast to ImageView for the poster field; changing a number without the
        // matching cast gives a ClassCastException or a wrong field.
        viewIdMap.put(R.id.genres, 1);
        viewIdMap.put(R.id.mediaType, 2);
        viewIdMap.put(R.id.poster, 3);
        viewIdMap.put(R.id.titleText, 4);
        viewIdMap.put(R.id.releaseDateText, 5);
        viewIdMap.put(R.id.overviewText, 6);
        viewIdMap.put(R.id.bannerContainer, 7);
        viewIdMap.put(R.id.adLayout, 8);
    }

    private long dirtyFlags = -1;

    public UpcomingTitlesOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one per mapped id plus slot 0, which feeds no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private UpcomingTitlesOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (TextView) views[1],
                (TextView) views[2],
                (ImageView) views[3],
                (TextView) views[4],
                (TextView) views[5],
                (TextView) views[6],
                (LinearLayout) views[7],
                (FrameLayout) views[8]);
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
        // Returns false for every id, as the layout declares no variables.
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
