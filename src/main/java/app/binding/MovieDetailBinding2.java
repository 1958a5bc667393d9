/*
 * Binds the movie or series detail layout to a MediaLoadingViewModel, and its only bound
 * expression shows contentLayout while the model's isLoading field holds true and hides it
 * otherwise. setVariable or setViewModel stores the model and marks a dirty bit. executeBindings
 * then snapshots the flags, re-registers an observer on isLoading and sets the visibility. Later
 * changes to isLoading come back through onFieldChange as local field 1, set their own bit and
 * lead to the next executeBindings pass, with every flag access guarded by this object's lock.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemViewModel;
import app.loading.MediaLoadingViewModel;
import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.seldelio.plus.R;
import com.seldelio.plus.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MovieDetailBinding2 extends MovieDetailBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static
    {
        // Gives each unbound child view id its slot, 2 through 63, in the 64-entry array filled by
        // mapBindings. Slots 0 and 1 are not listed, because the root and contentLayout are
        // reached through their binding tags instead.
        viewIdMap = new android.util.SparseIntArray();
                viewIdMap.put(R.id.appbar, 2);
                    viewIdMap.put(R.id.toolbar, 3);
                    viewIdMap.put(R.id.MoreOptionsLinear, 4);
                    viewIdMap.put(R.id.backbutton, 5);
                    viewIdMap.put(R.id.serie_name, 6);
                    viewIdMap.put(R.id.serieCoordinator, 7);
                    viewIdMap.put(R.id.image_movie_poster, 8);
                    viewIdMap.put(R.id.floating_comment_icon, 9);
                    viewIdMap.put(R.id.scrollView, 10);
                    viewIdMap.put(R.id.cardView, 11);
                    viewIdMap.put(R.id.imagePosterSecondry, 12);
                    viewIdMap.put(R.id.topResume, 13);
                    viewIdMap.put(R.id.resumePlay, 14);
                    viewIdMap.put(R.id.resumePlayTitle, 15);
                    viewIdMap.put(R.id.timeRemaning, 16);
                    viewIdMap.put(R.id.linear_resume_progress_bar, 17);
                    viewIdMap.put(R.id.resume_progress_bar, 18);
                    viewIdMap.put(R.id.movie_premuim, 19);
                    viewIdMap.put(R.id.serieTitle, 20);
                    viewIdMap.put(R.id.userReview, 21);
                    viewIdMap.put(R.id.rating_bar, 22);
                    viewIdMap.put(R.id.view_movie_views, 23);
                    viewIdMap.put(R.id.view_movie_rating, 24);
                    viewIdMap.put(R.id.mrelease, 25);
                    viewIdMap.put(R.id.dot_genre, 26);
                    viewIdMap.put(R.id.mgenres, 27);
                    viewIdMap.put(R.id.maturity_rating, 28);
                    viewIdMap.put(R.id.MovieCertification, 29);
                    viewIdMap.put(R.id.viewMovieCertification, 30);
                    viewIdMap.put(R.id.commentsizeLinear, 31);
                    viewIdMap.put(R.id.commentsize, 32);
                    viewIdMap.put(R.id.mseason, 33);
                    viewIdMap.put(R.id.serieOverview, 34);
                    viewIdMap.put(R.id.RecycleViewTrailerLayout, 35);
                    viewIdMap.put(R.id.ButtonPlayTrailer, 36);
                    viewIdMap.put(R.id.maxNativeAds, 37);
                    viewIdMap.put(R.id.fl_adplaceholder, 38);
                    viewIdMap.put(R.id.NavigationTabLayout, 39);
                    viewIdMap.put(R.id.favoriteIcon, 40);
                    viewIdMap.put(R.id.favoriteImage, 41);
                    viewIdMap.put(R.id.report, 42);
                    viewIdMap.put(R.id.reportImage, 43);
                    viewIdMap.put(R.id.review, 44);
                    viewIdMap.put(R.id.reviewImage, 45);
                    viewIdMap.put(R.id.shareIcon, 46);
                    viewIdMap.put(R.id.recycler_view_cast_movie_detail, 47);
                    viewIdMap.put(R.id.planets_spinner, 48);
                    viewIdMap.put(R.id.episodesFiltre, 49);
                    viewIdMap.put(R.id.episodesFiltreIcon, 50);
                    viewIdMap.put(R.id.recycler_view_episodes, 51);
                    viewIdMap.put(R.id.rv_mylike, 52);
                    viewIdMap.put(R.id.related_not_found, 53);
                    viewIdMap.put(R.id.progress_bar, 54);
                    viewIdMap.put(R.id.wortiseBanner, 55);
                    viewIdMap.put(R.id.ad_view_container, 56);
                    viewIdMap.put(R.id.maxAdView, 57);
                    viewIdMap.put(R.id.banner_container, 58);
                    viewIdMap.put(R.id.VungleBannerContainerIron, 59);
                    viewIdMap.put(R.id.customBanner9, 60);
                    viewIdMap.put(R.id.unity_banner_view_container, 61);
                    viewIdMap.put(R.id.appodealBannerView, 62);
                    viewIdMap.put(R.id.bannerContainerIron, 63);
            }
    

        /**
         * This is the one view this class updates itself, at slot 1, and its visibility follows
         * isLoading.
         */
        @NonNull
        public final LinearLayout contentLayout;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 8, so
     * hasPendingBindings is already true right after field initialization.
     */
    public long dirtyFlags = -1;
        /**
         * The public entry walks root once with mapBindings into a 64-slot array and hands that
         * array to the private constructor, which casts each slot to its widget type.
         */
        public MovieDetailBinding2(
            @Nullable final DataBindingComponent bindings,
             @NonNull final View root
        ) {
        // the view tree is mapped once and the result shared with the constructor below
        this(bindings, root, mapBindings(bindings, root, 64, null, viewIdMap));
    }

    /**
     * Each argument is the slot that viewIdMap gave that view id; for example views[36] is
     * ButtonPlayTrailer and views[3] the toolbar. A layout whose view types differ from these
     * casts fails here with ClassCastException.
     */
    private MovieDetailBinding2(
            final DataBindingComponent bindings,
            final View root,
            final Object[] views
    ) {
        super(bindings, root, 
                (LinearLayout) views[36],
                (LinearLayout) views[29],
                (FrameLayout) views[59],
                (FrameLayout) views[56],
                (AppBarLayout) views[2],
                (BannerView) views[62],
                (ImageView) views[5],
                (LinearLayout) views[58],
                (FrameLayout) views[63],
                (TextView) views[32],
                (LinearLayout) views[31],
                (ConstraintLayout) views[0],
                (LinearLayout) views[49],
                (ImageView) views[50],
                (LinearLayout) views[40],
                (ImageView) views[41],
                (FrameLayout) views[38],
                (FloatingActionButton) views[9],
                (GridItemImageView) views[8],
                (ImageView) views[12],
                (LinearLayout) views[17],
                (TextView) views[28],
                (FrameLayout) views[57],
                (FrameLayout) views[37],
                (TextView) views[27],
                (TextView) views[19],
                (TextView) views[25],
                (TextView) views[33],
                (SmartMaterialSpinner) views[48],
                (ProgressBar) views[54],
                (AppCompatRatingBar) views[22],
                (RecyclerView) views[47],
                (RecyclerView) views[51],
                (LinearLayout) views[53],
                (LinearLayout) views[42],
                (LinearLayout) views[14],
                (TextView) views[15],
                (ProgressBar) views[18],
                (LinearLayout) views[44],
                (RecyclerView) views[52],
                (NestedScrollView) views[10],
                (TextView) views[6],
                (ReadMoreTextView) views[34],
                (TextView) views[20],
                (LinearLayout) views[46],
                (TextView) views[16],
                (Toolbar) views[3],
                (LinearLayout) views[13],
                (RelativeLayout) views[61],
                (TextView) views[21],
                (TextView) views[30],
                (TextView) views[24],
                (TextView) views[23]
        );
        // The tags on the bound root and contentLayout were only needed to find them and are
        // cleared; setRootTag then ties this binding to root.
        this.binding_container.setTag(null);
this.contentLayout = (LinearLayout) views[1];
        this.contentLayout.setTag(null);
            setRootTag(root);
            // Marks the initial state dirty so the first executeBindings sets contentLayout
            // visibility even before a view model is supplied; with no model set it resolves to
            // GONE.
            invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 8 is the invalidate-all bit and lies inside mask 14, which executeBindings
                // tests, so a full rebind always recomputes the visibility.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // Local field 0 is the ItemViewModel slot and local field 1 is the isLoading
            // ObservableField registered in executeBindings. A true return tells the library a
            // rebind is needed.
            if (localFieldId == 0){
            ItemViewModel itemViewModel = (ItemViewModel) object;
            return onChangeItemViewModel(fieldId);
            }
            if (localFieldId == 1){
            ObservableField isLoading = (ObservableField) object;
            // Only a change reported as BR._all, which ObservableField sends when its value is
            // set, marks bit 0x2; any other field id leaves the flags untouched and returns false.
            if (androidx.databinding.library.baseAdapters.BR._all == fieldId) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
            }
        return false;
    }
    /**
     * Sets bit 0x1 for a whole-object change; that bit lies outside mask 14, so on its own it does
     * not change contentLayout visibility.
     */
    public final boolean onChangeItemViewModel(final int fieldId) {
            if (androidx.databinding.library.baseAdapters.BR._all == fieldId) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 17 is the view model variable and id 3 an ItemViewModel; both are claimed, and
            // any other id returns false. A wrong type throws ClassCastException from the cast.
            if (17 == variableId) {
                setViewModel((MediaLoadingViewModel) variable);
            }
            else if (3 == variableId) {
                ItemViewModel itemViewModel = (ItemViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable final MediaLoadingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Copying and then zeroing the flags under the lock means changes that arrive during this
        // pass set fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int idNoneContentLayoutViewVISIBLEViewGONE = 0;
        boolean ViewModelGetIsLoadingSafeUnboxViewModelGetIsLoading = false;
        ObservableField ViewModelGetIsLoading = (ObservableField) null;
        MediaLoadingViewModel ViewModel = this.viewModel;

        // Mask 14 is 0x2 | 0x4 | 0x8, meaning isLoading changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 14L) != 0) {
                    if (ViewModel != null) {
                        ViewModelGetIsLoading = ViewModel.isLoading;
                        }
                    // Re-registers local field 1 on every pass so the observer follows the current
                    // isLoading field; passing null when there is no model drops the old
                    // registration.
                    updateRegistration(1, ViewModelGetIsLoading);

                // safeUnbox turns a null field or a null value into false, so a missing model
                // gives the same result as isLoading being false.
                ViewModelGetIsLoadingSafeUnboxViewModelGetIsLoading = ViewDataBinding.safeUnbox(
                        ViewModelGetIsLoading != null ? (Boolean) ViewModelGetIsLoading.get() : null);
                    // Bit 32 marks a true outcome and bit 16 a false one, in the local copy only,
                    // since the member flags were already cleared above.
                    if((dirtyFlags & 14L) != 0) {
                            if(ViewModelGetIsLoadingSafeUnboxViewModelGetIsLoading) {
                                    dirtyFlags |= 32L;
                            }
                            else {
                                    dirtyFlags |= 16L;
                            }
                    }


                    // read ViewModel.isLoading ? View.VISIBLE : View.GONE
                idNoneContentLayoutViewVISIBLEViewGONE = ((ViewModelGetIsLoadingSafeUnboxViewModelGetIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, invalidateAll sets 8, and 8 & 14 = 8, so with isLoading holding TRUE the
        // layout becomes VISIBLE. A lone bit 0x1 gives 1 & 14 = 0, and no view is touched.
        if ((dirtyFlags & 14L) != 0) {
                this.contentLayout.setVisibility(idNoneContentLayoutViewVISIBLEViewGONE);
        }
    }
}
