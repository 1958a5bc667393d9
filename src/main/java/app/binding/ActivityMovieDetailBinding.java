/*
 * Holds every view of the movie details screen as a final field, plus a nullable loading model. A
 * subclass supplies 51 views through the constructor, which stores each unchanged and then looks
 * up three more by id under root. No inflate or bind factory is declared here, so an instance only
 * comes from a subclass. How the model reaches the views is left to that subclass's
 * setMediaLoadingViewModel.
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
import androidx.databinding.ViewDataBinding;

import com.seldelio.plus.R;
import androidx.recyclerview.widget.RecyclerView;
import app.loading.MediaLoadingViewModel;
import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldelio.plus.util.GridItemImageView;

/**
 * Views of the movie details screen (layout item_movie_detail, MovieDetailBinding): one field per
 * view id, named from the id; rootLayout is the root. mediaLoadingViewModel (variable id 17) drives the
 * visibility of the content.
 */
public abstract class ActivityMovieDetailBinding extends ViewDataBinding {

    /**
     * Every field from here up to viewMovieViews is set from the constructor argument of the same
     * name; the constructor does not check any of them for null.
     */
    @NonNull
    public final LinearLayout ButtonPlayTrailer;

    @NonNull
    public final LinearLayout MovieCertification;

    @NonNull
    public final LinearLayout PlayButtonIcon;

    @NonNull
    public final FrameLayout VungleBannerContainerIron;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * A banner view from an ads library, held like the plain containers; nothing in this class
     * loads or shows it.
     */
    @NonNull
    public final BannerView appodealBannerView;

    @NonNull
    public final ImageView backbutton;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final FrameLayout bannerContainerIron;

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final TextView commentsize;

    @NonNull
    public final LinearLayout commentsizeLinear;

    /**
     * The content root passed in as a ConstraintLayout; the three id lookups at the end search the
     * separate root argument, not this field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A LinearLayout; the download image is the separate downloadMovieImage field.
     */
    @NonNull
    public final LinearLayout downloadMovie;

    @NonNull
    public final GridItemImageView downloadMovieImage;

    @NonNull
    public final TextView epResumeTitle;

    /**
     * A LinearLayout; the image for this control is the separate favoriteImage field.
     */
    @NonNull
    public final LinearLayout favoriteIcon;

    @NonNull
    public final GridItemImageView favoriteImage;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final FloatingActionButton floatingCommentIcon;

    @NonNull
    public final GridItemImageView imageMoviePoster;

    @NonNull
    public final GridItemImageView imagePosterSecondry;

    @NonNull
    public final NestedScrollView itemDetailContainer;

    @NonNull
    public final TextView maturityRating;

    @NonNull
    public final FrameLayout maxAdView;

    @NonNull
    public final FrameLayout maxNativeAds;

    @NonNull
    public final TextView mgenres;

    @NonNull
    public final TextView moviePremuim;

    /**
     * Separate from resumeProgressBar and resumeProgressCheck; each is its own ProgressBar, so
     * showing one leaves the others as they are.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    /**
     * recyclerViewCastMovieDetail and rvMylike are separate lists; each needs its own adapter and
     * layout manager before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerViewCastMovieDetail;

    @NonNull
    public final LinearLayout relatedNotFound;

    @NonNull
    public final LinearLayout report;

    @NonNull
    public final LinearLayout resumeLinear;

    @NonNull
    public final LinearLayout resumePlay;

    @NonNull
    public final ProgressBar resumeProgressBar;

    @NonNull
    public final ProgressBar resumeProgressCheck;

    @NonNull
    public final LinearLayout review;

    @NonNull
    public final RecyclerView rvMylike;

    @NonNull
    public final TextView serieName;

    @NonNull
    public final LinearLayout shareIcon;

    @NonNull
    public final TextView textMovieRelease;

    @NonNull
    public final TextView textMovieTitle;

    /**
     * Typed as the library's ReadMoreTextView rather than TextView, so its extra methods are
     * callable without a cast.
     */
    @NonNull
    public final ReadMoreTextView textOverviewLabel;

    @NonNull
    public final TextView timeRemaning;

    /**
     * The androidx Toolbar, the type AppCompatActivity.setSupportActionBar takes.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout unityBannerViewContainer;

    @NonNull
    public final TextView userReview;

    @NonNull
    public final TextView viewMovieCertification;

    @NonNull
    public final TextView viewMovieViews;

    /** The extra section's button and its content (enable_extra_section), found by id. */
    @NonNull
    public final LinearLayout extraButton;

    @NonNull
    public final LinearLayout extraLayout;

    /** The go-pro button (opens the plans in settings), found by id. */
    @NonNull
    public final LinearLayout buttonGoPro;

    /**
     * Public and mutable, so any holder can read or replace it directly; writing it here skips
     * whatever the subclass's setter does.
     */
    @Nullable
    public MediaLoadingViewModel mediaLoadingViewModel;

    /**
     * Implemented by the subclass, which decides whether storing the model also requests a rebind
     * of the views.
     */
    public abstract void setMediaLoadingViewModel(@Nullable MediaLoadingViewModel mediaLoadingViewModel);

    /**
     * Views arrive in declaration order, 51 of them after bindingComponent and root; a caller that
     * swaps two arguments of the same type gets no compile error, only wrong views in the fields.
     */
    public ActivityMovieDetailBinding(DataBindingComponent bindingComponent, View root, LinearLayout ButtonPlayTrailer, LinearLayout MovieCertification, LinearLayout PlayButtonIcon, FrameLayout VungleBannerContainerIron, FrameLayout adViewContainer, AppBarLayout appbar, BannerView appodealBannerView, ImageView backbutton, LinearLayout bannerContainer, FrameLayout bannerContainerIron, FrameLayout bottomSheet, TextView commentsize, LinearLayout commentsizeLinear, ConstraintLayout rootLayout, LinearLayout downloadMovie, GridItemImageView downloadMovieImage, TextView epResumeTitle, LinearLayout favoriteIcon, GridItemImageView favoriteImage, FrameLayout flAdplaceholder, FloatingActionButton floatingCommentIcon, GridItemImageView imageMoviePoster, GridItemImageView imagePosterSecondry, NestedScrollView itemDetailContainer, TextView maturityRating, FrameLayout maxAdView, FrameLayout maxNativeAds, TextView mgenres, TextView moviePremuim, ProgressBar progressBar, AppCompatRatingBar ratingBar, RecyclerView recyclerViewCastMovieDetail, LinearLayout relatedNotFound, LinearLayout report, LinearLayout resumeLinear, LinearLayout resumePlay, ProgressBar resumeProgressBar, ProgressBar resumeProgressCheck, LinearLayout review, RecyclerView rvMylike, TextView serieName, LinearLayout shareIcon, TextView textMovieRelease, TextView textMovieTitle, ReadMoreTextView textOverviewLabel, TextView timeRemaning, Toolbar toolbar, RelativeLayout unityBannerViewContainer, TextView userReview, TextView viewMovieCertification, TextView viewMovieViews) {
        // The cast to Object makes the call match the superclass constructor that takes the
        // component as Object; 1 reserves one observable field for ViewDataBinding to track.
        super((Object) bindingComponent, root, 1);
        this.ButtonPlayTrailer = ButtonPlayTrailer;
        this.MovieCertification = MovieCertification;
        this.PlayButtonIcon = PlayButtonIcon;
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.bottomSheet = bottomSheet;
        this.commentsize = commentsize;
        this.commentsizeLinear = commentsizeLinear;
        // Kept from its own argument; it is not compared with root, so the two may or may not be
        // the same view.
        this.rootLayout = rootLayout;
        this.downloadMovie = downloadMovie;
        this.downloadMovieImage = downloadMovieImage;
        this.epResumeTitle = epResumeTitle;
        this.favoriteIcon = favoriteIcon;
        this.favoriteImage = favoriteImage;
        this.flAdplaceholder = flAdplaceholder;
        this.floatingCommentIcon = floatingCommentIcon;
        this.imageMoviePoster = imageMoviePoster;
        this.imagePosterSecondry = imagePosterSecondry;
        this.itemDetailContainer = itemDetailContainer;
        this.maturityRating = maturityRating;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.resumeLinear = resumeLinear;
        this.resumePlay = resumePlay;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeProgressCheck = resumeProgressCheck;
        this.review = review;
        this.rvMylike = rvMylike;
        this.serieName = serieName;
        this.shareIcon = shareIcon;
        this.textMovieRelease = textMovieRelease;
        this.textMovieTitle = textMovieTitle;
        this.textOverviewLabel = textOverviewLabel;
        this.timeRemaning = timeRemaning;
        this.toolbar = toolbar;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.userReview = userReview;
        this.viewMovieCertification = viewMovieCertification;
        this.viewMovieViews = viewMovieViews;
        // Looked up under root instead of passed in: findViewById searches root and its
        // descendants and returns null when none has the id, so a layout without these ids leaves
        // these three fields null.
        this.extraButton = root.findViewById(R.id.extraButton);
        this.extraLayout = root.findViewById(R.id.extraLayout);
        this.buttonGoPro = root.findViewById(R.id.buttonGoPro);
    }
}
