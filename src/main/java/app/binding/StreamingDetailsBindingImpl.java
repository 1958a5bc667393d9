/*
 * Builds a StreamingDetailsBinding from an inflated activity_streaming_details root. viewIdMap
 * numbers fourteen ids from 1 to 14, the library fills a fifteen-slot array with the matching
 * views, and the private constructor casts slots 1 through 14 into the base fields in that order.
 * The root in slot 0 is kept in no field. With no variables, the only state is dirtyFlags:
 * invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and executeBindings
 * clears it.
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
import androidx.recyclerview.widget.RecyclerView;
import com.seldelio.plus.R;

/**
 * Maps the views of layout activity_streaming_details into StreamingDetailsBinding.
 */
public class StreamingDetailsBindingImpl extends StreamingDetailsBinding {

    /**
     * The slot number, not the name, links each id to its field. For example, text_movie_title is
     * slot 3, so views[3] becomes textMovieTitle.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backbutton, 1);
        viewIdMap.put(R.id.imageBackground, 2);
        viewIdMap.put(R.id.text_movie_title, 3);
        viewIdMap.put(R.id.movie_premuim, 4);
        viewIdMap.put(R.id.mgenres, 5);
        viewIdMap.put(R.id.viewMovieViews, 6);
        viewIdMap.put(R.id.serieOverview, 7);
        viewIdMap.put(R.id.PlayButtonIcon, 8);
        viewIdMap.put(R.id.favoriteImage, 9);
        viewIdMap.put(R.id.favoriteIcon, 10);
        viewIdMap.put(R.id.shareIcon, 11);
        viewIdMap.put(R.id.related_not_found, 12);
        viewIdMap.put(R.id.rv_mylike, 13);
        viewIdMap.put(R.id.ad_view_container, 14);
    }

    /**
     * -1 sets every bit, so the object reports pending work until its first pass.
     */
    private long dirtyFlags = -1;

    public StreamingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: slot 0 plus the fourteen mapped ids, so the largest index, 14, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private StreamingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The slot order matches the base parameter order one for one. Adding a view therefore
        // means a new map entry, a larger slot count and a cast inserted at the matching position.
        super(bindingComponent, root, 0,
                (ImageView) views[1],
                (ImageView) views[2],
                (TextView) views[3],
                (TextView) views[4],
                (TextView) views[5],
                (TextView) views[6],
                (TextView) views[7],
                (LinearLayout) views[8],
                (LinearLayout) views[9],
                (ImageView) views[10],
                (LinearLayout) views[11],
                (TextView) views[12],
                (RecyclerView) views[13],
                (FrameLayout) views[14]);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass right after the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
        // The layout has no variables, so every id is refused.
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
