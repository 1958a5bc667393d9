package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.seldelio.plus.R;

/**
 * Maps the views of layout item_anime_detail into AnimeDetailsBinding.
 */
public class AnimeDetailsBindingImpl extends AnimeDetailsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.adViewContainer, 1);
        viewIdMap.put(R.id.appBarLayout, 2);
        viewIdMap.put(R.id.backButton, 3);
        viewIdMap.put(R.id.commentsButton, 4);
        viewIdMap.put(R.id.commentsCount, 5);
        viewIdMap.put(R.id.contentLayout, 6);
        viewIdMap.put(R.id.progressBar, 7);
        viewIdMap.put(R.id.recyclerViewCasts, 8);
        viewIdMap.put(R.id.recyclerViewEpisodes, 9);
        viewIdMap.put(R.id.toolbar, 10);
    }

    private long dirtyFlags = -1;

    public AnimeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private AnimeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (LinearLayout) views[1],
                (AppBarLayout) views[2],
                (ImageView) views[3],
                (ImageView) views[4],
                (TextView) views[5],
                (LinearLayout) views[6],
                (ProgressBar) views[7],
                (RecyclerView) views[8],
                (RecyclerView) views[9],
                (Toolbar) views[10]);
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
