/*
 * Declares the typed views of the anime details layout, a bindable loading model, and the static
 * ways to get a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_anime_detail, filling in the default component when none is given, and bind wraps
 * a view tree that already exists. The runtime builds the subclass, which passes 47 mapped views
 * to the protected constructor; the constructor also keeps root itself as mainLayout. The model is
 * stored through the abstract setBinding and read with getBinding.
 */
package app.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.seldelio.plus.R;

import app.loading.MediaLoadingViewModel;
/**
 * Binding of layout item_anime_detail, as the data-binding compiler writes it: one field per view with an id,
 * and the screen's loading model as its variable.
 */
public abstract class AnimeDetailsBinding extends ViewDataBinding {

    /**
     * A LinearLayout here, while the movie details binding uses a FrameLayout of the same name;
     * code shared between the two screens cannot treat the fields as one type.
     */
    @NonNull
    public final LinearLayout adViewContainer;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView backdropImage;

    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available on it without
     * a cast.
     */
    @NonNull
    public final View certificationDivider;

    @NonNull
    public final LinearLayout certificationLayout;

    @NonNull
    public final TextView certificationText;

    @NonNull
    public final ImageView commentsButton;

    /** The screen's root, which the login snackbar hangs on. */
    @NonNull
    public final View mainLayout;

    @NonNull
    public final TextView commentsCount;

    @NonNull
    public final LinearLayout commentsLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout emptyRelatedView;

    @NonNull
    public final LinearLayout favoriteButton;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final TextView genreText;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final TextView historyTitle;

    @NonNull
    public final FrameLayout maxNativeAdContainer;

    @NonNull
    public final FrameLayout nativeAdContainer;

    @NonNull
    public final TextView overviewText;

    @NonNull
    public final LinearLayout playButton;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final TextView premiumBadge;

    /**
     * Separate from resumeProgressBar; each is its own ProgressBar, so showing one leaves the
     * other as it is.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final TextView ratingText;

    /**
     * recyclerViewCasts, recyclerViewEpisodes and relatedRecyclerView are three separate lists;
     * each needs its own adapter and layout manager before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerViewCasts;

    @NonNull
    public final RecyclerView recyclerViewEpisodes;

    @NonNull
    public final RecyclerView relatedRecyclerView;

    @NonNull
    public final LinearLayout reportButton;

    @NonNull
    public final LinearLayout resumeButton;

    @NonNull
    public final ProgressBar resumeProgressBar;

    @NonNull
    public final LinearLayout resumeProgressLayout;

    @NonNull
    public final LinearLayout reviewButton;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * A SmartMaterialSpinner from its library rather than a platform Spinner, so listeners and
     * items go through that class's API.
     */
    @NonNull
    public final SmartMaterialSpinner seasonsSpinner;

    @NonNull
    public final TextView seasonsText;

    @NonNull
    public final LinearLayout shareButton;

    @NonNull
    public final TextView timeRemaining;

    @NonNull
    public final TextView titleText;

    /**
     * The androidx Toolbar; toolbarTitle below is a separate TextView.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final LinearLayout trailerButton;

    @NonNull
    public final TextView viewsText;

    @NonNull
    public final TextView voteAverageText;

    @NonNull
    public final TextView yearText;

    @Bindable
    protected MediaLoadingViewModel mBinding;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the 47 views are stored in the order
     * given, so two swapped arguments of the same type compile but fill the wrong fields.
     */
    protected AnimeDetailsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adViewContainer, AppBarLayout appBarLayout, ImageView backButton, ImageView backdropImage, LinearLayout bannerContainer, View certificationDivider, LinearLayout certificationLayout, TextView certificationText, ImageView commentsButton, TextView commentsCount, LinearLayout commentsLayout, LinearLayout contentLayout, LinearLayout emptyRelatedView, LinearLayout favoriteButton, ImageView favoriteIcon, TextView genreText, LinearLayout historyLayout, TextView historyTitle, FrameLayout maxNativeAdContainer, FrameLayout nativeAdContainer, TextView overviewText, LinearLayout playButton, ImageView posterImage, TextView premiumBadge, ProgressBar progressBar, AppCompatRatingBar ratingBar, TextView ratingText, RecyclerView recyclerViewCasts, RecyclerView recyclerViewEpisodes, RecyclerView relatedRecyclerView, LinearLayout reportButton, LinearLayout resumeButton, ProgressBar resumeProgressBar, LinearLayout resumeProgressLayout, LinearLayout reviewButton, NestedScrollView scrollView, SmartMaterialSpinner seasonsSpinner, TextView seasonsText, LinearLayout shareButton, TextView timeRemaining, TextView titleText, Toolbar toolbar, TextView toolbarTitle, LinearLayout trailerButton, TextView viewsText, TextView voteAverageText, TextView yearText) {
        super(bindingComponent, root, localFieldCount);
        this.adViewContainer = adViewContainer;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.backdropImage = backdropImage;
        this.bannerContainer = bannerContainer;
        this.certificationDivider = certificationDivider;
        this.certificationLayout = certificationLayout;
        this.certificationText = certificationText;
        this.commentsButton = commentsButton;
        // Set from root, not from a mapped view: it is the same object the binding was built on,
        // whatever its id.
        this.mainLayout = root;
        this.commentsCount = commentsCount;
        this.commentsLayout = commentsLayout;
        this.contentLayout = contentLayout;
        this.emptyRelatedView = emptyRelatedView;
        this.favoriteButton = favoriteButton;
        this.favoriteIcon = favoriteIcon;
        this.genreText = genreText;
        this.historyLayout = historyLayout;
        this.historyTitle = historyTitle;
        this.maxNativeAdContainer = maxNativeAdContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.overviewText = overviewText;
        this.playButton = playButton;
        this.posterImage = posterImage;
        this.premiumBadge = premiumBadge;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.recyclerViewCasts = recyclerViewCasts;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.relatedRecyclerView = relatedRecyclerView;
        this.reportButton = reportButton;
        this.resumeButton = resumeButton;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeProgressLayout = resumeProgressLayout;
        this.reviewButton = reviewButton;
        this.scrollView = scrollView;
        this.seasonsSpinner = seasonsSpinner;
        this.seasonsText = seasonsText;
        this.shareButton = shareButton;
        this.timeRemaining = timeRemaining;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.trailerButton = trailerButton;
        this.viewsText = viewsText;
        this.voteAverageText = voteAverageText;
        this.yearText = yearText;
    }

    /**
     * Left to the subclass, which decides whether storing the model also requests a rebind.
     */
    public abstract void setBinding(@Nullable MediaLoadingViewModel binding);

    @Nullable
    public MediaLoadingViewModel getBinding() {
        // Null until setBinding is called, and again after it is called with null; the name refers
        // to the model variable, not to this binding object.
        return mBinding;
    }

    @NonNull
    public static AnimeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnimeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates item_anime_detail; the class name does not follow the layout name, so search by
        // layout id when tracing where this screen is built.
        return ViewDataBinding.<AnimeDetailsBinding>inflateInternal(inflater, R.layout.item_anime_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AnimeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the caller adds the returned root to its hierarchy.
        return inflate(inflater, null, false);
    }

    public static AnimeDetailsBinding bind(@NonNull View view) {
        // Wraps views already inflated from item_anime_detail instead of inflating new ones.
        return (AnimeDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_anime_detail);
    }
}
