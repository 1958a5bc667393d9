/*
 * Holds final references to the seventeen views of the cast member screen. The constructor fills
 * them once from arguments a subclass supplies after mapping the layout. Zero is passed as the
 * local field count, so this binding tracks no observables of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the cast member screen (MovieCastBinding, layout movie_cast).
 */
public abstract class MovieCastBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView epResumeTitle;

    @NonNull
    public final FrameLayout resumeLinear;

    @NonNull
    public final FrameLayout itemDetailContainer;

    @NonNull
    public final TextView timeRemaning;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ConstraintLayout myCoordinatorLayout;

    @NonNull
    public final ImageView imageMoviePoster;

    @NonNull
    public final TextView textMovieTitle;

    @NonNull
    public final ImageView twitter;

    @NonNull
    public final ImageView facebook;

    @NonNull
    public final NestedScrollView bottomSheet;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewCastMovieDetail;

    @NonNull
    public final TextView movieViewViews;

    @NonNull
    public final TextView actorType;

    @NonNull
    public final ImageView instagram;

    @NonNull
    public final TextView filmographieTotal;

    public MovieCastBindingBase(DataBindingComponent bindingComponent, View root, TextView epResumeTitle, FrameLayout resumeLinear, FrameLayout itemDetailContainer, TextView timeRemaning, FrameLayout adViewContainer, ConstraintLayout myCoordinatorLayout, ImageView imageMoviePoster, TextView textMovieTitle, ImageView twitter, ImageView facebook, NestedScrollView bottomSheet, ProgressBar progressBar, RecyclerView recyclerViewCastMovieDetail, TextView movieViewViews, TextView actorType, ImageView instagram, TextView filmographieTotal) {
        // The cast to Object selects the ViewDataBinding constructor that takes its binding
        // component as Object.
        super((Object) bindingComponent, root, 0);
        this.epResumeTitle = epResumeTitle;
        this.resumeLinear = resumeLinear;
        this.itemDetailContainer = itemDetailContainer;
        this.timeRemaning = timeRemaning;
        this.adViewContainer = adViewContainer;
        this.myCoordinatorLayout = myCoordinatorLayout;
        this.imageMoviePoster = imageMoviePoster;
        this.textMovieTitle = textMovieTitle;
        this.twitter = twitter;
        this.facebook = facebook;
        this.bottomSheet = bottomSheet;
        this.progressBar = progressBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.movieViewViews = movieViewViews;
        this.actorType = actorType;
        this.instagram = instagram;
        this.filmographieTotal = filmographieTotal;
    }
}
