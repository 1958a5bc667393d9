/*
 * Connects the item_anime_detail view tree to the 47 view fields of AnimeDetailsBinding and keeps
 * the data-binding bookkeeping for a layout that binds no expressions. The public constructor has
 * mapBindings walk the tree once and place each view whose id is in viewIdMap into the array slot
 * that id maps to. The private constructor then casts slots 1 to 47, in the superclass's parameter
 * order, into those fields. The dirty flag is the only state: invalidateAll sets it and schedules
 * a pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.seldelio.plus.R;

import app.loading.MediaLoadingViewModel;

/**
 * Maps the views of layout item_anime_detail into AnimeDetailsBinding.
 */
public class AnimeDetailsBindingImpl extends AnimeDetailsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Each id maps to its own slot from 1 to 47, and slot 0 is reserved for the root. A slot
        // number here must equal the index of the matching cast in the private constructor, or a
        // field is given the wrong view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.adViewContainer, 1);
        viewIdMap.put(R.id.appBarLayout, 2);
        viewIdMap.put(R.id.backButton, 3);
        viewIdMap.put(R.id.backdropImage, 4);
        viewIdMap.put(R.id.bannerContainer, 5);
        viewIdMap.put(R.id.certificationDivider, 6);
        viewIdMap.put(R.id.certificationLayout, 7);
        viewIdMap.put(R.id.certificationText, 8);
        viewIdMap.put(R.id.commentsButton, 9);
        viewIdMap.put(R.id.commentsCount, 10);
        viewIdMap.put(R.id.commentsLayout, 11);
        viewIdMap.put(R.id.contentLayout, 12);
        viewIdMap.put(R.id.emptyRelatedView, 13);
        viewIdMap.put(R.id.favoriteButton, 14);
        viewIdMap.put(R.id.favoriteIcon, 15);
        viewIdMap.put(R.id.genreText, 16);
        viewIdMap.put(R.id.historyLayout, 17);
        viewIdMap.put(R.id.historyTitle, 18);
        viewIdMap.put(R.id.maxNativeAdContainer, 19);
        viewIdMap.put(R.id.nativeAdContainer, 20);
        viewIdMap.put(R.id.overviewText, 21);
        viewIdMap.put(R.id.playButton, 22);
        viewIdMap.put(R.id.posterImage, 23);
        viewIdMap.put(R.id.premiumBadge, 24);
        viewIdMap.put(R.id.progressBar, 25);
        viewIdMap.put(R.id.ratingBar, 26);
        viewIdMap.put(R.id.ratingText, 27);
        viewIdMap.put(R.id.recyclerViewCasts, 28);
        viewIdMap.put(R.id.recyclerViewEpisodes, 29);
        viewIdMap.put(R.id.relatedRecyclerView, 30);
        viewIdMap.put(R.id.reportButton, 31);
        viewIdMap.put(R.id.resumeButton, 32);
        viewIdMap.put(R.id.resumeProgressBar, 33);
        viewIdMap.put(R.id.resumeProgressLayout, 34);
        viewIdMap.put(R.id.reviewButton, 35);
        viewIdMap.put(R.id.scrollView, 36);
        viewIdMap.put(R.id.seasonsSpinner, 37);
        viewIdMap.put(R.id.seasonsText, 38);
        viewIdMap.put(R.id.shareButton, 39);
        viewIdMap.put(R.id.timeRemaining, 40);
        viewIdMap.put(R.id.titleText, 41);
        viewIdMap.put(R.id.toolbar, 42);
        viewIdMap.put(R.id.toolbarTitle, 43);
        viewIdMap.put(R.id.trailerButton, 44);
        viewIdMap.put(R.id.viewsText, 45);
        viewIdMap.put(R.id.voteAverageText, 46);
        viewIdMap.put(R.id.yearText, 47);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * narrows it to bit 0x1, the only bit this layout uses.
     */
    private long dirtyFlags = -1;

    public AnimeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here, 48, must stay one above the highest slot in viewIdMap (47)
        // so that every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, viewIdMap));
    }

    private AnimeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passing 0 as localFieldCount means no observables are watched, which is why
        // onFieldChange always returns false. Each cast must match the view's class in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (LinearLayout) views[1],
                (AppBarLayout) views[2],
                (ImageView) views[3],
                (ImageView) views[4],
                (LinearLayout) views[5],
                (View) views[6],
                (LinearLayout) views[7],
                (TextView) views[8],
                (ImageView) views[9],
                (TextView) views[10],
                (LinearLayout) views[11],
                (LinearLayout) views[12],
                (LinearLayout) views[13],
                (LinearLayout) views[14],
                (ImageView) views[15],
                (TextView) views[16],
                (LinearLayout) views[17],
                (TextView) views[18],
                (FrameLayout) views[19],
                (FrameLayout) views[20],
                (TextView) views[21],
                (LinearLayout) views[22],
                (ImageView) views[23],
                (TextView) views[24],
                (ProgressBar) views[25],
                (AppCompatRatingBar) views[26],
                (TextView) views[27],
                (RecyclerView) views[28],
                (RecyclerView) views[29],
                (RecyclerView) views[30],
                (LinearLayout) views[31],
                (LinearLayout) views[32],
                (ProgressBar) views[33],
                (LinearLayout) views[34],
                (LinearLayout) views[35],
                (NestedScrollView) views[36],
                (SmartMaterialSpinner) views[37],
                (TextView) views[38],
                (LinearLayout) views[39],
                (TextView) views[40],
                (TextView) views[41],
                (Toolbar) views[42],
                (TextView) views[43],
                (LinearLayout) views[44],
                (TextView) views[45],
                (TextView) views[46],
                (TextView) views[47]);
        // Tags the root with this binding, so DataBindingUtil can find the binding again from the
        // root view.
        setRootTag(root);
        // Runs last, after every field is assigned, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void setBinding(@Nullable MediaLoadingViewModel binding) {
        // Only stores the view model. No flag is set and no rebind is requested, because no
        // expression in the layout reads mBinding.
        this.mBinding = binding;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations close together lead to a single pass.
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
        // Refuses every variable id, so the view model can be handed in only through setBinding.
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
