/*
 * Extends HomeBinding with 47 more fragment_home references held in final fields: text views,
 * image views, recycler views, buttons, linear layouts, a CircleIndicator2 and a nested
 * LayoutToolbarBinding. A single constructor receives both sets at once. It passes the first 86
 * arguments after the root to HomeBinding unchanged and stores the remaining 47 here. The one
 * inflate overload and bind are the static ways to get an instance, and both use the default
 * DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.seldelio.plus.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding of layout fragment_home. HomeFragment2 reads the home screen through these fields and
 * HomeContentObserver through the HomeBinding ones it inherits; the views both read (drawer,
 * navigation, app bar, scroll view, refresh) are HomeBinding's.
 */
public abstract class FragmentHomeBinding extends HomeBinding {

    /**
     * Like every field below, assigned once in the constructor and final, so a reference read once
     * stays valid for the binding's whole life.
     */
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final TextView animesMore;

    /**
     * The eight banner slots are separate fields, not an array, so code that fills them by
     * position must name each field from bannerImage1 to bannerImage8.
     */
    @NonNull
    public final ImageView bannerImage1;

    @NonNull
    public final ImageView bannerImage2;

    @NonNull
    public final ImageView bannerImage3;

    @NonNull
    public final ImageView bannerImage4;

    @NonNull
    public final ImageView bannerImage5;

    @NonNull
    public final ImageView bannerImage6;

    @NonNull
    public final ImageView bannerImage7;

    @NonNull
    public final ImageView bannerImage8;

    @NonNull
    public final LinearLayout bannersLayout;

    @NonNull
    public final TextView bannersTitle;

    @NonNull
    public final TextView castersMore;

    @NonNull
    public final TextView continueWatchingAll;

    @NonNull
    public final LinearLayout continueWatchingLayout;

    @NonNull
    public final TextView featuredMore;

    @NonNull
    public final TextView genresMore;

    /**
     * A separate CircleIndicator2 from the pageIndicator argument that HomeBinding receives; the
     * two arrive as different constructor arguments.
     */
    @NonNull
    public final CircleIndicator2 indicator;

    @NonNull
    public final TextView kidsMore;

    @NonNull
    public final TextView latestMoviesMore;

    @NonNull
    public final TextView latestSeriesMore;

    @NonNull
    public final TextView liveChannelsMore;

    @NonNull
    public final TextView liveMore;

    @NonNull
    public final RecyclerView liveRecycler;

    @NonNull
    public final TextView liveTitle;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final Button mobileButton;

    /**
     * paypalButton, continueWatchingTitle and continueWatchingList are declared among the other
     * fields but are taken as the last three constructor arguments, so field order is no guide to
     * argument order.
     */
    @NonNull
    public final Button paypalButton;

    @NonNull
    public final TextView continueWatchingTitle;

    @NonNull
    public final RecyclerView continueWatchingList;

    @NonNull
    public final TextView newEpisodesMore;

    @NonNull
    public final Button noticeAction;

    @NonNull
    public final LinearLayout noticeLayout;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView popularMoviesMore;

    @NonNull
    public final TextView popularSeriesMore;

    @NonNull
    public final TextView recommendedMore;

    @NonNull
    public final RecyclerView rowRecyclerView;

    /**
     * Stored separately from the shareImage argument handed to HomeBinding.
     */
    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final RecyclerView sliderRecyclerView;

    @NonNull
    public final TextView streamingMore;

    @NonNull
    public final RecyclerView streamingRecycler;

    @NonNull
    public final TextView streamingTitle;

    /**
     * Holds a nested binding, not a view. This class only keeps the reference, so any invalidation
     * or rebind of the toolbar has to go through that binding.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final TextView topRatedMore;

    @NonNull
    public final TextView trendingMore;

    @NonNull
    public final TextView upcomingMore;

    /**
     * Every argument is positional, and most share common view types, so a caller that shifts two
     * TextViews still compiles but mislabels both. Counting after root, arguments 1 to 86 belong
     * to HomeBinding and 87 to 133 to this class. For example, adLayout is 87, bannerImage3 is 91,
     * toolbarLayout is 127 and continueWatchingList is 133. The constructor takes no
     * localFieldCount, so HomeBinding decides what reaches ViewDataBinding.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, TextView actionTextOne, TextView authorText, AppBarLayout appBar, RecyclerView bottomLayout, LinearLayout row1Layout, FrameLayout adContainer, TextView infoTextOne, LinearLayout header_layout, TextView infoTextTwo, ImageView closeImage, TextView infoTextThree, TextView timeText, ImageView notifyImage, ImageView searchImage, ImageView sectionIcon, ImageView shareImage, ImageView avatarImage, ImageView favoriteImage, ImageView downloadImage, ImageView menuImage, DrawerLayout drawerLayout, TextView counterText, FrameLayout bannerContainer, FrameLayout fragmentContainer, CircleIndicator2 pageIndicator, TextView actionTextTwo, TextView dateText, TextView emptyText, LinearLayout navigationContainer, LinearLayout optionLayout1, RecyclerView optionLayout4, RecyclerView optionLayout5, RecyclerView optionLayout6, RecyclerView optionLayout7, RecyclerView optionLayout8, RecyclerView optionLayout9, RecyclerView optionLayout10, RecyclerView optionLayout11, TextView emptyStateText, FrameLayout stickyContentBox, TextView sectionSubtitleText, RecyclerView optionLayout12, NavigationView navigationView, TextView retryText, TextView authorNameText, RecyclerView optionLayout13, TextView statusText, TextView menuSubtitleText, TextView menuTitleText, ProgressBar loadingProgress, TextView drawerHeaderText, Button confirmButton, RecyclerView optionLayout14, RecyclerView optionLayout15, RecyclerView optionLayout16, RecyclerView gridRecycler, RecyclerView optionLayout17, RecyclerView gridLayoutOne, RecyclerView itemsRecycler, RecyclerView listLayoutOne, LinearLayout menuLayout, LinearLayout listLayoutTwo, RecyclerView listLayoutThree, LinearLayout optionLayout2, LinearLayout progressContainer, LinearLayout row2Layout, LinearLayout row3Layout, RecyclerView section_layout, LinearLayout row4Layout, LinearLayout row5Layout, LinearLayout row6Layout, LinearLayout row7Layout, LinearLayout row8Layout, LinearLayout row9Layout, LinearLayout row10Layout, RecyclerView gridLayoutTwo, LinearLayout optionLayout3, NestedScrollView scrollView, TextView titleText, SwipeRefreshLayout swipeRefresh, TextView durationText, IncludedHeaderBinding includedBinding, TextView subtitleText, TextView sectionTitleText, FrameLayout toastContainer, FrameLayout overlayContainer, LinearLayout adLayout, TextView animesMore, ImageView bannerImage1, ImageView bannerImage2, ImageView bannerImage3, ImageView bannerImage4, ImageView bannerImage5, ImageView bannerImage6, ImageView bannerImage7, ImageView bannerImage8, LinearLayout bannersLayout, TextView bannersTitle, TextView castersMore, TextView continueWatchingAll, LinearLayout continueWatchingLayout, TextView featuredMore, TextView genresMore, CircleIndicator2 indicator, TextView kidsMore, TextView latestMoviesMore, TextView latestSeriesMore, TextView liveChannelsMore, TextView liveMore, RecyclerView liveRecycler, TextView liveTitle, LinearLayout loadingLayout, Button mobileButton, TextView newEpisodesMore, Button noticeAction, LinearLayout noticeLayout, TextView noticeText, TextView popularMoviesMore, TextView popularSeriesMore, TextView recommendedMore, RecyclerView rowRecyclerView, ImageView shareButton, RecyclerView sliderRecyclerView, TextView streamingMore, RecyclerView streamingRecycler, TextView streamingTitle, LayoutToolbarBinding toolbarLayout, TextView topRatedMore, TextView trendingMore, TextView upcomingMore, Button paypalButton, TextView continueWatchingTitle, RecyclerView continueWatchingList) {
        // Forwards actionTextOne through overlayContainer in the order HomeBinding declares them.
        // includedBinding, like toolbarLayout, is a nested binding rather than a view.
        super(bindingComponent, root, actionTextOne, authorText, appBar, bottomLayout, row1Layout, adContainer, infoTextOne, header_layout, infoTextTwo, closeImage, infoTextThree, timeText, notifyImage, searchImage, sectionIcon, shareImage, avatarImage, favoriteImage, downloadImage, menuImage, drawerLayout, counterText, bannerContainer, fragmentContainer, pageIndicator, actionTextTwo, dateText, emptyText, navigationContainer, optionLayout1, optionLayout4, optionLayout5, optionLayout6, optionLayout7, optionLayout8, optionLayout9, optionLayout10, optionLayout11, emptyStateText, stickyContentBox, sectionSubtitleText, optionLayout12, navigationView, retryText, authorNameText, optionLayout13, statusText, menuSubtitleText, menuTitleText, loadingProgress, drawerHeaderText, confirmButton, optionLayout14, optionLayout15, optionLayout16, gridRecycler, optionLayout17, gridLayoutOne, itemsRecycler, listLayoutOne, menuLayout, listLayoutTwo, listLayoutThree, optionLayout2, progressContainer, row2Layout, row3Layout, section_layout, row4Layout, row5Layout, row6Layout, row7Layout, row8Layout, row9Layout, row10Layout, gridLayoutTwo, optionLayout3, scrollView, titleText, swipeRefresh, durationText, includedBinding, subtitleText, sectionTitleText, toastContainer, overlayContainer);
        // Stores each of the 47 remaining arguments in the field of the same name. These lines
        // follow the field declarations, not the argument order, so the three late arguments are
        // stored here among the others.
        this.adLayout = adLayout;
        this.animesMore = animesMore;
        this.bannerImage1 = bannerImage1;
        this.bannerImage2 = bannerImage2;
        this.bannerImage3 = bannerImage3;
        this.bannerImage4 = bannerImage4;
        this.bannerImage5 = bannerImage5;
        this.bannerImage6 = bannerImage6;
        this.bannerImage7 = bannerImage7;
        this.bannerImage8 = bannerImage8;
        this.bannersLayout = bannersLayout;
        this.bannersTitle = bannersTitle;
        this.castersMore = castersMore;
        this.continueWatchingAll = continueWatchingAll;
        this.continueWatchingLayout = continueWatchingLayout;
        this.featuredMore = featuredMore;
        this.genresMore = genresMore;
        this.indicator = indicator;
        this.kidsMore = kidsMore;
        this.latestMoviesMore = latestMoviesMore;
        this.latestSeriesMore = latestSeriesMore;
        this.liveChannelsMore = liveChannelsMore;
        this.liveMore = liveMore;
        this.liveRecycler = liveRecycler;
        this.liveTitle = liveTitle;
        this.loadingLayout = loadingLayout;
        this.mobileButton = mobileButton;
        this.paypalButton = paypalButton;
        this.continueWatchingTitle = continueWatchingTitle;
        this.continueWatchingList = continueWatchingList;
        this.newEpisodesMore = newEpisodesMore;
        this.noticeAction = noticeAction;
        this.noticeLayout = noticeLayout;
        this.noticeText = noticeText;
        this.popularMoviesMore = popularMoviesMore;
        this.popularSeriesMore = popularSeriesMore;
        this.recommendedMore = recommendedMore;
        this.rowRecyclerView = rowRecyclerView;
        this.shareButton = shareButton;
        this.sliderRecyclerView = sliderRecyclerView;
        this.streamingMore = streamingMore;
        this.streamingRecycler = streamingRecycler;
        this.streamingTitle = streamingTitle;
        this.toolbarLayout = toolbarLayout;
        this.topRatedMore = topRatedMore;
        this.trendingMore = trendingMore;
        this.upcomingMore = upcomingMore;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only this three-argument inflate exists here, always with the default component; the
        // result is cast to FragmentHomeBinding through the type argument.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_home layout for the cast to hold.
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
