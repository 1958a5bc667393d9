package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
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
 * Binding of layout fragment_home, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final TextView animesMore;

    @NonNull
    public final AppBarLayout appBar;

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
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextView featuredMore;

    @NonNull
    public final TextView genresMore;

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

    @NonNull
    public final NavigationView navigationView;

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

    @NonNull
    public final NestedScrollView scrollView;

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

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView topRatedMore;

    @NonNull
    public final TextView trendingMore;

    @NonNull
    public final TextView upcomingMore;

    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adLayout, TextView animesMore, AppBarLayout appBar, ImageView bannerImage1, ImageView bannerImage2, ImageView bannerImage3, ImageView bannerImage4, ImageView bannerImage5, ImageView bannerImage6, ImageView bannerImage7, ImageView bannerImage8, LinearLayout bannersLayout, TextView bannersTitle, TextView castersMore, TextView continueWatchingAll, LinearLayout continueWatchingLayout, DrawerLayout drawerLayout, TextView featuredMore, TextView genresMore, CircleIndicator2 indicator, TextView kidsMore, TextView latestMoviesMore, TextView latestSeriesMore, TextView liveChannelsMore, TextView liveMore, RecyclerView liveRecycler, TextView liveTitle, LinearLayout loadingLayout, Button mobileButton, NavigationView navigationView, TextView newEpisodesMore, Button noticeAction, LinearLayout noticeLayout, TextView noticeText, TextView popularMoviesMore, TextView popularSeriesMore, TextView recommendedMore, RecyclerView rowRecyclerView, NestedScrollView scrollView, ImageView shareButton, RecyclerView sliderRecyclerView, TextView streamingMore, RecyclerView streamingRecycler, TextView streamingTitle, SwipeRefreshLayout swipeRefresh, TextView topRatedMore, TextView trendingMore, TextView upcomingMore) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.animesMore = animesMore;
        this.appBar = appBar;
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
        this.drawerLayout = drawerLayout;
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
        this.navigationView = navigationView;
        this.newEpisodesMore = newEpisodesMore;
        this.noticeAction = noticeAction;
        this.noticeLayout = noticeLayout;
        this.noticeText = noticeText;
        this.popularMoviesMore = popularMoviesMore;
        this.popularSeriesMore = popularSeriesMore;
        this.recommendedMore = recommendedMore;
        this.rowRecyclerView = rowRecyclerView;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.sliderRecyclerView = sliderRecyclerView;
        this.streamingMore = streamingMore;
        this.streamingRecycler = streamingRecycler;
        this.streamingTitle = streamingTitle;
        this.swipeRefresh = swipeRefresh;
        this.topRatedMore = topRatedMore;
        this.trendingMore = trendingMore;
        this.upcomingMore = upcomingMore;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
