/*
 * Keeps references to the views of a cast layout, with a dirty-flag word that the data binding
 * framework checks, but it binds no data to those views. The static map gives each layout view id
 * a slot index. The constructor passes views it is given straight to the base class. invalidateAll
 * sets the flag to 1 and asks for a rebind, and executeBindings sets it back to 0, which makes
 * hasPendingBindings return false again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;

public final class MovieCastBinding extends MovieCastBindingBase {

    /**
     * Maps layout view ids to slot indexes 1 through 24, one index per id; index 0 has no entry
     * here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Any nonzero value means a rebind is pending, and 1 is the only nonzero value this class
     * writes; reads and writes happen under the instance lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.myCoordinatorLayout , 1);
        viewIdMap.put(R.id.image_movie_poster , 2);
        viewIdMap.put(R.id.item_detail_container , 3);
        viewIdMap.put(R.id.resumeLinear , 4);
        viewIdMap.put(R.id.epResumeTitle , 5);
        viewIdMap.put(R.id.timeRemaning , 6);
        viewIdMap.put(R.id.movie_premuim , 7);
        viewIdMap.put(R.id.text_movie_title , 8);
        viewIdMap.put(R.id.view_movie_views , 9);
        viewIdMap.put(R.id.actor_type , 10);
        viewIdMap.put(R.id.birthday , 11);
        viewIdMap.put(R.id.text_overview_label , 12);
        viewIdMap.put(R.id.twitter , 13);
        viewIdMap.put(R.id.facebook , 14);
        viewIdMap.put(R.id.instagram , 15);
        viewIdMap.put(R.id.filmographieTotal , 16);
        viewIdMap.put(R.id.recyclerViewCastMovieDetail , 17);
        viewIdMap.put(R.id.progress_bar , 18);
        viewIdMap.put(R.id.ad_view_container , 19);
        viewIdMap.put(R.id.bannerContainerIron , 20);
        viewIdMap.put(R.id.banner_container , 21);
        viewIdMap.put(R.id.unity_banner_view_container , 22);
        viewIdMap.put(R.id.appodealBannerView , 23);
        viewIdMap.put(R.id.bottom_sheet , 24);
    }

    /**
     * Looks nothing up: every view arrives already resolved and is handed to the base class in the
     * same order.
     */
    public MovieCastBinding(DataBindingComponent bindingComponent, View root, TextView epResumeTitle, FrameLayout resumeLinear, FrameLayout itemDetailContainer, TextView timeRemaning, FrameLayout adViewContainer, ConstraintLayout myCoordinatorLayout, ImageView imageMoviePoster, TextView textMovieTitle, ImageView twitter, ImageView facebook, NestedScrollView bottomSheet, ProgressBar progressBar, RecyclerView recyclerViewCastMovieDetail, TextView movieViewViews, TextView actorType, ImageView instagram, TextView filmographieTotal) {
        super(bindingComponent, root, epResumeTitle, resumeLinear, itemDetailContainer, timeRemaning, adViewContainer, myCoordinatorLayout, imageMoviePoster, textMovieTitle, twitter, facebook, bottomSheet, progressBar, recyclerViewCastMovieDetail, movieViewViews, actorType, instagram, filmographieTotal);
    }

    @Override
    public final void invalidateAll() {
        // Holding the lock keeps this write from interleaving with the clear in executeBindings or
        // the check in hasPendingBindings on another thread.
        synchronized(this) {
                dirtyFlags = 1;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind; no view property is touched.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
