/*
 * Gathers the views of one episode row. It asks the library to collect nine id'd views from a root
 * into a ten-slot array and keeps each one as a final field. Unlike the other bindings in this
 * package, it is concrete, is built directly from a root view, and keeps no dirty state.
 * invalidateAll does nothing and hasPendingBindings always returns false, so it never queues a
 * binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelio.plus.R;

/**
 * Binding of layout item_episode, one episode row of the series screen: its image, title and
 * overview, its download and popup buttons, and the resume row (bar and time left) that the resume observers
 * fill.
 */
public class SerieDetailsBinding extends ViewDataBinding {

    /**
     * Ids map to slots 1 to 9, and the constructor reads exactly those. Slot 0 is never read, so
     * the root is reached only through getRoot.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.episodeLayout, 1);
        viewIdMap.put(R.id.episodeImage, 2);
        viewIdMap.put(R.id.episodeTitle, 3);
        viewIdMap.put(R.id.episodeOverview, 4);
        viewIdMap.put(R.id.resumeContainer, 5);
        viewIdMap.put(R.id.progressBar, 6);
        viewIdMap.put(R.id.resumeTime, 7);
        viewIdMap.put(R.id.episodeDownload, 8);
        viewIdMap.put(R.id.episodeOptions, 9);
    }

    @NonNull
    public final LinearLayout episodeLayout;
    @NonNull
    public final ImageView episodeImage;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final TextView episodeOverview;
    @NonNull
    public final LinearLayout resumeContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView resumeTime;
    /** The row's download button (DownloadClickListener3). */
    @NonNull
    public final ImageView episodeDownload;
    /** The row's popup button: play, report, comments (EpisodePopupClickListener). */
    @NonNull
    public final ImageView episodeOptions;

    public SerieDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots. The array must be longer than the largest index in viewIdMap, which is 9, for
        // the constructor's views[9] to exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private SerieDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        this.episodeLayout = (LinearLayout) views[1];
        this.episodeImage = (ImageView) views[2];
        this.episodeTitle = (TextView) views[3];
        this.episodeOverview = (TextView) views[4];
        this.resumeContainer = (LinearLayout) views[5];
        this.progressBar = (ProgressBar) views[6];
        this.resumeTime = (TextView) views[7];
        this.episodeDownload = (ImageView) views[8];
        this.episodeOptions = (ImageView) views[9];
        // Tags the root with this binding so the library can find the binding from the view. No
        // invalidateAll call follows, so no pass is scheduled.
        setRootTag(root);
    }

    /**
     * Empty: with nothing bound, there is nothing to mark dirty or reschedule.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because this binding never has work queued.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id, since the layout takes none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions.
    }
}
