package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.seldelio.plus.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Maps the views of layout fragment_home into FragmentHomeBinding.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.adLayout, 1);
        viewIdMap.put(R.id.animesMore, 2);
        viewIdMap.put(R.id.appBar, 3);
        viewIdMap.put(R.id.bannerImage1, 4);
        viewIdMap.put(R.id.bannerImage2, 5);
        viewIdMap.put(R.id.bannerImage3, 6);
        viewIdMap.put(R.id.bannerImage4, 7);
        viewIdMap.put(R.id.bannerImage5, 8);
        viewIdMap.put(R.id.bannerImage6, 9);
        viewIdMap.put(R.id.bannerImage7, 10);
        viewIdMap.put(R.id.bannerImage8, 11);
        viewIdMap.put(R.id.bannersLayout, 12);
        viewIdMap.put(R.id.bannersTitle, 13);
        viewIdMap.put(R.id.castersMore, 14);
        viewIdMap.put(R.id.continueWatchingAll, 15);
        viewIdMap.put(R.id.continueWatchingLayout, 16);
        viewIdMap.put(R.id.featuredMore, 17);
        viewIdMap.put(R.id.genresMore, 18);
        viewIdMap.put(R.id.indicator, 19);
        viewIdMap.put(R.id.kidsMore, 20);
        viewIdMap.put(R.id.latestMoviesMore, 21);
        viewIdMap.put(R.id.latestSeriesMore, 22);
        viewIdMap.put(R.id.liveChannelsMore, 23);
        viewIdMap.put(R.id.liveMore, 24);
        viewIdMap.put(R.id.liveRecycler, 25);
        viewIdMap.put(R.id.liveTitle, 26);
        viewIdMap.put(R.id.loadingLayout, 27);
        viewIdMap.put(R.id.mobileButton, 28);
        viewIdMap.put(R.id.navigationView, 29);
        viewIdMap.put(R.id.newEpisodesMore, 30);
        viewIdMap.put(R.id.noticeAction, 31);
        viewIdMap.put(R.id.noticeLayout, 32);
        viewIdMap.put(R.id.noticeText, 33);
        viewIdMap.put(R.id.popularMoviesMore, 34);
        viewIdMap.put(R.id.popularSeriesMore, 35);
        viewIdMap.put(R.id.recommendedMore, 36);
        viewIdMap.put(R.id.rowRecyclerView, 37);
        viewIdMap.put(R.id.scrollView, 38);
        viewIdMap.put(R.id.shareButton, 39);
        viewIdMap.put(R.id.sliderRecyclerView, 40);
        viewIdMap.put(R.id.streamingMore, 41);
        viewIdMap.put(R.id.streamingRecycler, 42);
        viewIdMap.put(R.id.streamingTitle, 43);
        viewIdMap.put(R.id.swipeRefresh, 44);
        viewIdMap.put(R.id.topRatedMore, 45);
        viewIdMap.put(R.id.trendingMore, 46);
        viewIdMap.put(R.id.upcomingMore, 47);
    }

    private long dirtyFlags = -1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, viewIdMap));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (LinearLayout) views[1],
                (TextView) views[2],
                (AppBarLayout) views[3],
                (ImageView) views[4],
                (ImageView) views[5],
                (ImageView) views[6],
                (ImageView) views[7],
                (ImageView) views[8],
                (ImageView) views[9],
                (ImageView) views[10],
                (ImageView) views[11],
                (LinearLayout) views[12],
                (TextView) views[13],
                (TextView) views[14],
                (TextView) views[15],
                (LinearLayout) views[16],
                (DrawerLayout) views[0],
                (TextView) views[17],
                (TextView) views[18],
                (CircleIndicator2) views[19],
                (TextView) views[20],
                (TextView) views[21],
                (TextView) views[22],
                (TextView) views[23],
                (TextView) views[24],
                (RecyclerView) views[25],
                (TextView) views[26],
                (LinearLayout) views[27],
                (Button) views[28],
                (NavigationView) views[29],
                (TextView) views[30],
                (Button) views[31],
                (LinearLayout) views[32],
                (TextView) views[33],
                (TextView) views[34],
                (TextView) views[35],
                (TextView) views[36],
                (RecyclerView) views[37],
                (NestedScrollView) views[38],
                (ImageView) views[39],
                (RecyclerView) views[40],
                (TextView) views[41],
                (RecyclerView) views[42],
                (TextView) views[43],
                (SwipeRefreshLayout) views[44],
                (TextView) views[45],
                (TextView) views[46],
                (TextView) views[47]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
