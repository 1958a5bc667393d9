/*
 * Binds a movie detail layout to a MediaLoadingViewModel so that one container is visible while
 * the model's loading field holds true and gone otherwise. The public constructor fills 64 view
 * slots from the root using the static id map, passes most of them to the superclass, keeps slot 1
 * as adContainer, then invalidates so that a first pass runs. Replacing the model, or a change in
 * its observable loading field, sets a bit in dirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags under the lock, points the observer at the current field and applies
 * the visibility.
 */
package app.binding;

import android.util.SparseIntArray;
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.seldelio.plus.R;
import com.seldelio.plus.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.loading.MediaLoadingViewModel;

public final class MovieDetailBinding extends ActivityMovieDetailBinding {

    /**
     * Maps layout view ids to slot indexes 2 through 63; slots 0 and 1, which the constructor
     * reads as the root layout and adContainer, have no entry here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar , 2);
        viewIdMap.put(R.id.toolbar , 3);
        viewIdMap.put(R.id.MoreOptionsLinear , 4);
        viewIdMap.put(R.id.backbutton , 5);
        viewIdMap.put(R.id.serie_name , 6);
        viewIdMap.put(R.id.myCoordinatorLayout , 7);
        viewIdMap.put(R.id.image_movie_poster , 8);
        viewIdMap.put(R.id.floating_comment_icon , 9);
        viewIdMap.put(R.id.item_detail_container , 10);
        viewIdMap.put(R.id.cardView , 11);
        viewIdMap.put(R.id.imagePosterSecondry , 12);
        viewIdMap.put(R.id.resumeProgressCheck , 13);
        viewIdMap.put(R.id.resumeLinear , 14);
        viewIdMap.put(R.id.epResumeTitle , 15);
        viewIdMap.put(R.id.timeRemaning , 16);
        viewIdMap.put(R.id.resumePlayProgress , 17);
        viewIdMap.put(R.id.resume_progress_bar , 18);
        viewIdMap.put(R.id.movie_premuim , 19);
        viewIdMap.put(R.id.text_movie_title , 20);
        viewIdMap.put(R.id.userReview , 21);
        viewIdMap.put(R.id.rating_bar , 22);
        viewIdMap.put(R.id.view_movie_views , 23);
        viewIdMap.put(R.id.maturity_rating , 24);
        viewIdMap.put(R.id.MovieCertification , 25);
        viewIdMap.put(R.id.viewMovieCertification , 26);
        viewIdMap.put(R.id.textMovieRelease , 27);
        viewIdMap.put(R.id.dot_genre , 28);
        viewIdMap.put(R.id.mgenres , 29);
        viewIdMap.put(R.id.commentsizeLinear , 30);
        viewIdMap.put(R.id.commentsize , 31);
        viewIdMap.put(R.id.text_overview_label , 32);
        viewIdMap.put(R.id.RecycleViewTrailerLayout , 33);
        viewIdMap.put(R.id.PlayButtonIcon , 34);
        viewIdMap.put(R.id.resumePlay , 35);
        viewIdMap.put(R.id.ButtonPlayTrailer , 36);
        viewIdMap.put(R.id.maxNativeAds , 37);
        viewIdMap.put(R.id.fl_adplaceholder , 38);
        viewIdMap.put(R.id.NavigationTabLayout , 39);
        viewIdMap.put(R.id.favoriteIcon , 40);
        viewIdMap.put(R.id.favoriteImage , 41);
        viewIdMap.put(R.id.report , 42);
        viewIdMap.put(R.id.reportImage , 43);
        viewIdMap.put(R.id.review , 44);
        viewIdMap.put(R.id.reviewImage , 45);
        viewIdMap.put(R.id.shareIcon , 46);
        viewIdMap.put(R.id.downloadMovie , 47);
        viewIdMap.put(R.id.downloadMovieImage , 48);
        viewIdMap.put(R.id.recycler_view_cast_movie_detail , 49);
        viewIdMap.put(R.id.rv_mylike , 50);
        viewIdMap.put(R.id.related_not_found , 51);
        viewIdMap.put(R.id.progress_bar , 52);
        viewIdMap.put(R.id.wortiseBanner , 53);
        viewIdMap.put(R.id.maxAdView , 54);
        viewIdMap.put(R.id.ad_view_container , 55);
        viewIdMap.put(R.id.adcolony_ad_container , 56);
        viewIdMap.put(R.id.VungleBannerContainerIron , 57);
        viewIdMap.put(R.id.customBanner11 , 58);
        viewIdMap.put(R.id.bannerContainerIron , 59);
        viewIdMap.put(R.id.banner_container , 60);
        viewIdMap.put(R.id.unity_banner_view_container , 61);
        viewIdMap.put(R.id.appodealBannerView , 62);
        viewIdMap.put(R.id.bottom_sheet , 63);
    }
    /**
     * The only view whose state this class changes; its visibility follows the model's loading
     * value.
     */
    @NonNull
    public final LinearLayout adContainer;
    /**
     * Bit 0x1 marks a change in the loading field, 0x2 a new model and 0x4 a full invalidation.
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public MovieDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 64 covers slots 0 through 63, the highest index in the map being 63.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, null, viewIdMap));
    }
    private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index and cast must match the superclass parameter order; a view of another type in
        // a slot fails here with a ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[36] ,(LinearLayout) bindings[25] ,(LinearLayout) bindings[34] ,(FrameLayout) bindings[57] ,(FrameLayout) bindings[55] ,(AppBarLayout) bindings[2] ,(BannerView) bindings[62] ,(ImageView) bindings[5] ,(LinearLayout) bindings[60] ,(FrameLayout) bindings[59] ,(FrameLayout) bindings[63] ,(TextView) bindings[31] ,(LinearLayout) bindings[30] ,(ConstraintLayout) bindings[0] ,(LinearLayout) bindings[47] ,(GridItemImageView) bindings[48] ,(TextView) bindings[15] ,(LinearLayout) bindings[40] ,(GridItemImageView) bindings[41] ,(FrameLayout) bindings[38] ,(FloatingActionButton) bindings[9] ,(GridItemImageView) bindings[8] ,(GridItemImageView) bindings[12] ,(NestedScrollView) bindings[10] ,(TextView) bindings[24] ,(FrameLayout) bindings[54] ,(FrameLayout) bindings[37] ,(TextView) bindings[29] ,(TextView) bindings[19] ,(ProgressBar) bindings[52] ,(AppCompatRatingBar) bindings[22] ,(RecyclerView) bindings[49] ,(LinearLayout) bindings[51] ,(LinearLayout) bindings[42] ,(LinearLayout) bindings[14] ,(LinearLayout) bindings[35] ,(ProgressBar) bindings[18] ,(ProgressBar) bindings[13] ,(LinearLayout) bindings[44] ,(RecyclerView) bindings[50] ,(TextView) bindings[6] ,(LinearLayout) bindings[46] ,(TextView) bindings[27] ,(TextView) bindings[20] ,(ReadMoreTextView) bindings[32] ,(TextView) bindings[16] ,(Toolbar) bindings[3] ,(RelativeLayout) bindings[61] ,(TextView) bindings[21] ,(TextView) bindings[26] ,(TextView) bindings[23] );
        // Tags are cleared from the views bound directly here, and setRootTag then ties this
        // binding to its root view.
        this.rootLayout.setTag(null);
        this.adContainer = (LinearLayout) bindings[1];
        this.adContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, which still passes the 0x7 mask, so the first
        // executeBindings applies the visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, which loses nothing because 0x4
                // alone already triggers the full recompute.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only id this class accepts; for any other id the object is ignored and false
        // is returned.
        if (17 == variableId) {
            setMediaLoadingViewModel((MediaLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMediaLoadingViewModel(@Nullable MediaLoadingViewModel mediaLoadingViewModel) {
        // The field is stored before the flag is set, so a rebind triggered by this flag reads the
        // new model.
        this.mediaLoadingViewModel = mediaLoadingViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners on the binding itself about property 17 before scheduling the rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot that executeBindings registers the loading field under
            // through updateRegistration(0, ...).
            case 0 :
                return onChangeMediaLoadingViewModelLoadingState((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaLoadingViewModelLoadingState(androidx.databinding.ObservableField mediaLoadingViewModelLoadingState, int fieldId) {
        // ObservableField reports its own value changes with field id 0, so only those set bit
        // 0x1; returning true tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a change that arrives during
        // this pass sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int adContainerViewVISIBLEGONE = 0;
        boolean mediaLoadingViewModelLoadingState = false;
        Boolean mediaLoadingViewModelLoadingStateGet = null;
        androidx.databinding.ObservableField loadingStateField = null;
        MediaLoadingViewModel mediaLoadingViewModel = this.mediaLoadingViewModel;

        // Any of the three bits leads to recomputing. For example, after setMediaLoadingViewModel
        // the flags hold 0x2, and 0x2 & 0x7 = 2 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (mediaLoadingViewModel != null) {
                    // read mediaLoadingViewModel.loadingState
                    loadingStateField = mediaLoadingViewModel.isLoading;
                }
                // Registering slot 0 on every pass points the observer at the current model's
                // loading field; with a null model the field passed is null.
                updateRegistration(0, loadingStateField);

                if (loadingStateField != null) {
                    // read the current value of mediaLoadingViewModel.loadingState
                    mediaLoadingViewModelLoadingStateGet = (Boolean) loadingStateField.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // hides the container.
                mediaLoadingViewModelLoadingState = ViewDataBinding.safeUnbox(mediaLoadingViewModelLoadingStateGet);
                // Records the branch taken in the local copy of the flags: 0x10 for true, 0x8 for
                // false.
                if((dirtyFlags & 0x7L) != 0) {
                    if(mediaLoadingViewModelLoadingState) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // GONE rather than INVISIBLE, so the hidden container takes no layout space.
            if(!mediaLoadingViewModelLoadingState) {
                adContainerViewVISIBLEGONE = View.GONE;
            } else {
                adContainerViewVISIBLEGONE = View.VISIBLE;
            }
        }
        // setVisibility runs only on a pass where one of the three bits was pending.
        if ((dirtyFlags & 0x7L) != 0) {
            this.adContainer.setVisibility(adContainerViewVISIBLEGONE);
        }
    }
}
