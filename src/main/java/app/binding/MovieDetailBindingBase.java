/*
 * Holds final references to the views of the series details screen, assigned once in the
 * constructor from arguments a subclass supplies, plus a mutable view model field. The constructor
 * reserves two local observable slots in ViewDataBinding for a subclass to register into.
 * setViewModel is abstract, so storing the model and scheduling a pass are left to the concrete
 * binding. Three fields are second references to views that already have their own field, so a
 * write through either name reaches the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import app.loading.MediaLoadingViewModel;
import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldelio.plus.util.GridItemImageView;

/**
 * Views of the series details screen (layout serie_details, MovieDetailBinding2): one field per
 * view id, named from the id; binding_container is the root. viewModel drives the visibility of the
 * content.
 */
public abstract class MovieDetailBindingBase extends ViewDataBinding {

    /**
     * ButtonPlayTrailer and MovieCertification begin with a capital letter like type names, yet
     * both are ordinary instance fields.
     */
    @NonNull
    public final LinearLayout ButtonPlayTrailer;

    @NonNull
    public final LinearLayout MovieCertification;

    @NonNull
    public final FrameLayout VungleBannerContainerIron;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final BannerView appodealBannerView;

    @NonNull
    public final ImageView backbutton;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final FrameLayout bannerContainerIron;

    @NonNull
    public final TextView commentsize;

    @NonNull
    public final LinearLayout commentsizeLinear;

    /**
     * The root ConstraintLayout; it is passed twelfth, between commentsizeLinear and
     * episodesFiltre.
     */
    @NonNull
    public final ConstraintLayout binding_container;

    @NonNull
    public final LinearLayout episodesFiltre;

    @NonNull
    public final ImageView episodesFiltreIcon;

    @NonNull
    public final LinearLayout favoriteIcon;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final FloatingActionButton floatingCommentIcon;

    @NonNull
    public final GridItemImageView imageMoviePoster;

    /**
     * A plain ImageView, unlike imageMoviePoster, which is a GridItemImageView.
     */
    @NonNull
    public final ImageView imagePosterSecondry;

    @NonNull
    public final LinearLayout linearResumeProgressBar;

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

    @NonNull
    public final TextView mrelease;

    @NonNull
    public final TextView mseason;

    @NonNull
    public final SmartMaterialSpinner planetsSpinner;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final RecyclerView recyclerViewCastMovieDetail;

    @NonNull
    public final RecyclerView recyclerViewEpisodes;

    @NonNull
    public final LinearLayout relatedNotFound;

    @NonNull
    public final LinearLayout report;

    /**
     * Also reachable as playButton.
     */
    @NonNull
    public final LinearLayout resumePlay;

    /**
     * Also reachable as titleText.
     */
    @NonNull
    public final TextView resumePlayTitle;

    @NonNull
    public final ProgressBar resumeProgressBar;

    @NonNull
    public final LinearLayout review;

    @NonNull
    public final RecyclerView rvMylike;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView serieName;

    @NonNull
    public final ReadMoreTextView serieOverview;

    @NonNull
    public final TextView serieTitle;

    @NonNull
    public final LinearLayout shareIcon;

    @NonNull
    public final TextView timeRemaning;

    /**
     * An androidx.appcompat Toolbar, which AppCompatActivity.setSupportActionBar accepts.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Also reachable as titleLayout.
     */
    @NonNull
    public final LinearLayout topResume;

    @NonNull
    public final RelativeLayout unityBannerViewContainer;

    @NonNull
    public final TextView userReview;

    @NonNull
    public final TextView viewMovieCertification;

    @NonNull
    public final TextView viewMovieRating;

    @NonNull
    public final TextView viewMovieViews;

    /**
     * The continue-watching row under the names HistoryObserver reads: the row itself
     * (topResume), the last watched episode's title (resumePlayTitle) and its play button
     * (resumePlay).
     */
    @NonNull
    public final LinearLayout titleLayout;

    /**
     * The same object as resumePlayTitle; both fields are final, so they stay identical for the
     * life of the binding.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The same object as resumePlay, and final like it.
     */
    @NonNull
    public final LinearLayout playButton;

    /**
     * The same MediaLoadingViewModel type whose connected flag MediaLoadingBindingImpl observes,
     * though nothing in this class reads it. The field is public and not final, so assigning it
     * directly bypasses setViewModel and whatever the concrete binding does there.
     */
    @Nullable
    public MediaLoadingViewModel viewModel;

    /**
     * Declared abstract: the base alone neither stores the model nor schedules a pass, so that
     * work falls to the concrete binding.
     */
    public abstract void setViewModel(@Nullable MediaLoadingViewModel viewModel);

    /**
     * Views arrive by position, and many share a type such as LinearLayout, TextView or
     * FrameLayout. A subclass that passes two of them in the wrong order still compiles and binds
     * the wrong view to a field.
     */
    public MovieDetailBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout ButtonPlayTrailer, LinearLayout MovieCertification, FrameLayout VungleBannerContainerIron, FrameLayout adViewContainer, AppBarLayout appbar, BannerView appodealBannerView, ImageView backbutton, LinearLayout bannerContainer, FrameLayout bannerContainerIron, TextView commentsize, LinearLayout commentsizeLinear, ConstraintLayout binding_container, LinearLayout episodesFiltre, ImageView episodesFiltreIcon, LinearLayout favoriteIcon, ImageView favoriteImage, FrameLayout flAdplaceholder, FloatingActionButton floatingCommentIcon, GridItemImageView imageMoviePoster, ImageView imagePosterSecondry, LinearLayout linearResumeProgressBar, TextView maturityRating, FrameLayout maxAdView, FrameLayout maxNativeAds, TextView mgenres, TextView moviePremuim, TextView mrelease, TextView mseason, SmartMaterialSpinner planetsSpinner, ProgressBar progressBar, AppCompatRatingBar ratingBar, RecyclerView recyclerViewCastMovieDetail, RecyclerView recyclerViewEpisodes, LinearLayout relatedNotFound, LinearLayout report, LinearLayout resumePlay, TextView resumePlayTitle, ProgressBar resumeProgressBar, LinearLayout review, RecyclerView rvMylike, NestedScrollView scrollView, TextView serieName, ReadMoreTextView serieOverview, TextView serieTitle, LinearLayout shareIcon, TextView timeRemaning, Toolbar toolbar, LinearLayout topResume, RelativeLayout unityBannerViewContainer, TextView userReview, TextView viewMovieCertification, TextView viewMovieRating, TextView viewMovieViews) {
        // Two local field slots: a subclass can register observables through updateRegistration
        // only under ids 0 and 1.
        super((Object) bindingComponent, root, 2);
        // Each field gets the argument of the same name, and no argument is checked for null
        // despite the @NonNull marks.
        this.ButtonPlayTrailer = ButtonPlayTrailer;
        this.MovieCertification = MovieCertification;
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.commentsize = commentsize;
        this.commentsizeLinear = commentsizeLinear;
        this.binding_container = binding_container;
        this.episodesFiltre = episodesFiltre;
        this.episodesFiltreIcon = episodesFiltreIcon;
        this.favoriteIcon = favoriteIcon;
        this.favoriteImage = favoriteImage;
        this.flAdplaceholder = flAdplaceholder;
        this.floatingCommentIcon = floatingCommentIcon;
        this.imageMoviePoster = imageMoviePoster;
        this.imagePosterSecondry = imagePosterSecondry;
        this.linearResumeProgressBar = linearResumeProgressBar;
        this.maturityRating = maturityRating;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.mrelease = mrelease;
        this.mseason = mseason;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.resumePlay = resumePlay;
        this.resumePlayTitle = resumePlayTitle;
        this.resumeProgressBar = resumeProgressBar;
        this.review = review;
        this.rvMylike = rvMylike;
        this.scrollView = scrollView;
        this.serieName = serieName;
        this.serieOverview = serieOverview;
        this.serieTitle = serieTitle;
        this.shareIcon = shareIcon;
        this.timeRemaning = timeRemaning;
        this.toolbar = toolbar;
        this.topResume = topResume;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.userReview = userReview;
        this.viewMovieCertification = viewMovieCertification;
        this.viewMovieRating = viewMovieRating;
        this.viewMovieViews = viewMovieViews;
        // The aliases take the same objects passed for topResume, resumePlayTitle and resumePlay;
        // because all of them are final, no later write can make them diverge.
        this.titleLayout = topResume;
        this.titleText = resumePlayTitle;
        this.playButton = resumePlay;
    }
}
