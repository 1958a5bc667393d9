/*
 * Binds the views of the home layout to typed fields. The static viewIdMap tells mapBindings which
 * slot of a 133-element array each view id lands in. The private constructor casts each slot to
 * its view type and hands it to FragmentHomeBinding, wrapping slots 81 and 126 in
 * IncludedHeaderBindingImpl and LayoutToolbarBindingImpl. The layout binds no expressions, so
 * dirtyFlags only records whether a pass is pending. invalidateAll, hasPendingBindings and
 * executeBindings each act on this object's flag first and then on includedBinding and
 * toolbarLayout, so any rebind of the home layout also reaches both of those bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.seldelio.plus.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Maps the views of layout fragment_home into FragmentHomeBinding; the included header gets its own
 * binding.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Keys are view resource ids and values are the slot each view takes in the array that
     * mapBindings fills. No entry uses slot 0, which the constructor reads as the root
     * DrawerLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Every index here must match the cast at the same index in the private constructor. For
        // example, R.id.appBar goes to slot 3 and views[3] is cast to AppBarLayout. Moving an id
        // to another slot without changing its cast hands the wrong view to the superclass or
        // throws ClassCastException.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.actionTextOne, 1);
        viewIdMap.put(R.id.authorText, 2);
        viewIdMap.put(R.id.appBar, 3);
        viewIdMap.put(R.id.bottomLayout, 4);
        viewIdMap.put(R.id.row1Layout, 5);
        viewIdMap.put(R.id.adContainer, 6);
        viewIdMap.put(R.id.infoTextOne, 7);
        viewIdMap.put(R.id.header_layout, 8);
        viewIdMap.put(R.id.infoTextTwo, 9);
        viewIdMap.put(R.id.closeImage, 10);
        viewIdMap.put(R.id.infoTextThree, 11);
        viewIdMap.put(R.id.timeText, 12);
        viewIdMap.put(R.id.notifyImage, 13);
        viewIdMap.put(R.id.searchImage, 14);
        viewIdMap.put(R.id.sectionIcon, 15);
        viewIdMap.put(R.id.shareImage, 16);
        viewIdMap.put(R.id.avatarImage, 17);
        viewIdMap.put(R.id.favoriteImage, 18);
        viewIdMap.put(R.id.downloadImage, 19);
        viewIdMap.put(R.id.menuImage, 20);
        viewIdMap.put(R.id.counterText, 21);
        viewIdMap.put(R.id.bannerContainer, 22);
        viewIdMap.put(R.id.fragmentContainer, 23);
        viewIdMap.put(R.id.pageIndicator, 24);
        viewIdMap.put(R.id.actionTextTwo, 25);
        viewIdMap.put(R.id.dateText, 26);
        viewIdMap.put(R.id.emptyText, 27);
        viewIdMap.put(R.id.navigationContainer, 28);
        viewIdMap.put(R.id.optionLayout1, 29);
        viewIdMap.put(R.id.optionLayout4, 30);
        viewIdMap.put(R.id.optionLayout5, 31);
        viewIdMap.put(R.id.optionLayout6, 32);
        viewIdMap.put(R.id.optionLayout7, 33);
        viewIdMap.put(R.id.optionLayout8, 34);
        viewIdMap.put(R.id.optionLayout9, 35);
        viewIdMap.put(R.id.optionLayout10, 36);
        viewIdMap.put(R.id.optionLayout11, 37);
        viewIdMap.put(R.id.emptyStateText, 38);
        viewIdMap.put(R.id.stickyContentBox, 39);
        viewIdMap.put(R.id.sectionSubtitleText, 40);
        viewIdMap.put(R.id.optionLayout12, 41);
        viewIdMap.put(R.id.navigationView, 42);
        viewIdMap.put(R.id.retryText, 43);
        viewIdMap.put(R.id.authorNameText, 44);
        viewIdMap.put(R.id.optionLayout13, 45);
        viewIdMap.put(R.id.statusText, 46);
        viewIdMap.put(R.id.menuSubtitleText, 47);
        viewIdMap.put(R.id.menuTitleText, 48);
        viewIdMap.put(R.id.loadingProgress, 49);
        viewIdMap.put(R.id.drawerHeaderText, 50);
        viewIdMap.put(R.id.confirmButton, 51);
        viewIdMap.put(R.id.optionLayout14, 52);
        viewIdMap.put(R.id.optionLayout15, 53);
        viewIdMap.put(R.id.optionLayout16, 54);
        viewIdMap.put(R.id.gridRecycler, 55);
        viewIdMap.put(R.id.optionLayout17, 56);
        viewIdMap.put(R.id.gridLayoutOne, 57);
        viewIdMap.put(R.id.itemsRecycler, 58);
        viewIdMap.put(R.id.listLayoutOne, 59);
        viewIdMap.put(R.id.menuLayout, 60);
        viewIdMap.put(R.id.listLayoutTwo, 61);
        viewIdMap.put(R.id.listLayoutThree, 62);
        viewIdMap.put(R.id.optionLayout2, 63);
        viewIdMap.put(R.id.progressContainer, 64);
        viewIdMap.put(R.id.row2Layout, 65);
        viewIdMap.put(R.id.row3Layout, 66);
        viewIdMap.put(R.id.section_layout, 67);
        viewIdMap.put(R.id.row4Layout, 68);
        viewIdMap.put(R.id.row5Layout, 69);
        viewIdMap.put(R.id.row6Layout, 70);
        viewIdMap.put(R.id.row7Layout, 71);
        viewIdMap.put(R.id.row8Layout, 72);
        viewIdMap.put(R.id.row9Layout, 73);
        viewIdMap.put(R.id.row10Layout, 74);
        viewIdMap.put(R.id.gridLayoutTwo, 75);
        viewIdMap.put(R.id.optionLayout3, 76);
        viewIdMap.put(R.id.scrollView, 77);
        viewIdMap.put(R.id.titleText, 78);
        viewIdMap.put(R.id.swipeRefresh, 79);
        viewIdMap.put(R.id.durationText, 80);
        // Slot 81 is not passed as a plain view; the constructor wraps it in a new
        // IncludedHeaderBindingImpl.
        viewIdMap.put(R.id.includedBinding, 81);
        viewIdMap.put(R.id.subtitleText, 82);
        viewIdMap.put(R.id.sectionTitleText, 83);
        viewIdMap.put(R.id.toastContainer, 84);
        viewIdMap.put(R.id.overlayContainer, 85);
        viewIdMap.put(R.id.adLayout, 86);
        viewIdMap.put(R.id.animesMore, 87);
        viewIdMap.put(R.id.bannerImage1, 88);
        viewIdMap.put(R.id.bannerImage2, 89);
        viewIdMap.put(R.id.bannerImage3, 90);
        viewIdMap.put(R.id.bannerImage4, 91);
        viewIdMap.put(R.id.bannerImage5, 92);
        viewIdMap.put(R.id.bannerImage6, 93);
        viewIdMap.put(R.id.bannerImage7, 94);
        viewIdMap.put(R.id.bannerImage8, 95);
        viewIdMap.put(R.id.bannersLayout, 96);
        viewIdMap.put(R.id.bannersTitle, 97);
        viewIdMap.put(R.id.castersMore, 98);
        viewIdMap.put(R.id.continueWatchingAll, 99);
        viewIdMap.put(R.id.continueWatchingLayout, 100);
        viewIdMap.put(R.id.featuredMore, 101);
        viewIdMap.put(R.id.genresMore, 102);
        viewIdMap.put(R.id.indicator, 103);
        viewIdMap.put(R.id.kidsMore, 104);
        viewIdMap.put(R.id.latestMoviesMore, 105);
        viewIdMap.put(R.id.latestSeriesMore, 106);
        viewIdMap.put(R.id.liveChannelsMore, 107);
        viewIdMap.put(R.id.liveMore, 108);
        viewIdMap.put(R.id.liveRecycler, 109);
        viewIdMap.put(R.id.liveTitle, 110);
        viewIdMap.put(R.id.loadingLayout, 111);
        viewIdMap.put(R.id.mobileButton, 112);
        viewIdMap.put(R.id.newEpisodesMore, 113);
        viewIdMap.put(R.id.noticeAction, 114);
        viewIdMap.put(R.id.noticeLayout, 115);
        viewIdMap.put(R.id.noticeText, 116);
        viewIdMap.put(R.id.popularMoviesMore, 117);
        viewIdMap.put(R.id.popularSeriesMore, 118);
        viewIdMap.put(R.id.recommendedMore, 119);
        viewIdMap.put(R.id.rowRecyclerView, 120);
        viewIdMap.put(R.id.shareButton, 121);
        viewIdMap.put(R.id.sliderRecyclerView, 122);
        viewIdMap.put(R.id.streamingMore, 123);
        viewIdMap.put(R.id.streamingRecycler, 124);
        viewIdMap.put(R.id.streamingTitle, 125);
        // Slot 126 is wrapped in the same way, in a new LayoutToolbarBindingImpl.
        viewIdMap.put(R.id.toolbarLayout, 126);
        viewIdMap.put(R.id.topRatedMore, 127);
        viewIdMap.put(R.id.trendingMore, 128);
        viewIdMap.put(R.id.upcomingMore, 129);
        viewIdMap.put(R.id.paypalButton, 130);
        viewIdMap.put(R.id.continueWatchingTitle, 131);
        // 132 is the highest slot, which is why the public constructor asks mapBindings for an
        // array of 133.
        viewIdMap.put(R.id.continueWatchingList, 132);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists. The
     * constructor's invalidateAll then sets it to 1, and executeBindings sets it to 0. Code only
     * ever tests it for zero versus non-zero.
     */
    private long dirtyFlags = -1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 133-slot array through viewIdMap;
        // the null argument describes no include layouts to it. The filled array then goes to the
        // private constructor, which does all the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, null, viewIdMap));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the order of FragmentHomeBinding's constructor, not slot order. For
        // example, views[0], the DrawerLayout root, sits between slots 20 and 21 in this list.
        // Each cast throws ClassCastException if the view type behind that id in the layout
        // changes.
        super(bindingComponent, root,
                (TextView) views[1],
                (TextView) views[2],
                (AppBarLayout) views[3],
                (RecyclerView) views[4],
                (LinearLayout) views[5],
                (FrameLayout) views[6],
                (TextView) views[7],
                (LinearLayout) views[8],
                (TextView) views[9],
                (ImageView) views[10],
                (TextView) views[11],
                (TextView) views[12],
                (ImageView) views[13],
                (ImageView) views[14],
                (ImageView) views[15],
                (ImageView) views[16],
                (ImageView) views[17],
                (ImageView) views[18],
                (ImageView) views[19],
                (ImageView) views[20],
                (DrawerLayout) views[0],
                (TextView) views[21],
                (FrameLayout) views[22],
                (FrameLayout) views[23],
                (CircleIndicator2) views[24],
                (TextView) views[25],
                (TextView) views[26],
                (TextView) views[27],
                (LinearLayout) views[28],
                (LinearLayout) views[29],
                (RecyclerView) views[30],
                (RecyclerView) views[31],
                (RecyclerView) views[32],
                (RecyclerView) views[33],
                (RecyclerView) views[34],
                (RecyclerView) views[35],
                (RecyclerView) views[36],
                (RecyclerView) views[37],
                (TextView) views[38],
                (FrameLayout) views[39],
                (TextView) views[40],
                (RecyclerView) views[41],
                (NavigationView) views[42],
                (TextView) views[43],
                (TextView) views[44],
                (RecyclerView) views[45],
                (TextView) views[46],
                (TextView) views[47],
                (TextView) views[48],
                (ProgressBar) views[49],
                (TextView) views[50],
                (Button) views[51],
                (RecyclerView) views[52],
                (RecyclerView) views[53],
                (RecyclerView) views[54],
                (RecyclerView) views[55],
                (RecyclerView) views[56],
                (RecyclerView) views[57],
                (RecyclerView) views[58],
                (RecyclerView) views[59],
                (LinearLayout) views[60],
                (LinearLayout) views[61],
                (RecyclerView) views[62],
                (LinearLayout) views[63],
                (LinearLayout) views[64],
                (LinearLayout) views[65],
                (LinearLayout) views[66],
                (RecyclerView) views[67],
                (LinearLayout) views[68],
                (LinearLayout) views[69],
                (LinearLayout) views[70],
                (LinearLayout) views[71],
                (LinearLayout) views[72],
                (LinearLayout) views[73],
                (LinearLayout) views[74],
                (RecyclerView) views[75],
                (LinearLayout) views[76],
                (NestedScrollView) views[77],
                (TextView) views[78],
                (SwipeRefreshLayout) views[79],
                (TextView) views[80],
                new IncludedHeaderBindingImpl(bindingComponent, (View) views[81]),
                (TextView) views[82],
                (TextView) views[83],
                (FrameLayout) views[84],
                (FrameLayout) views[85],
                (LinearLayout) views[86],
                (TextView) views[87],
                (ImageView) views[88],
                (ImageView) views[89],
                (ImageView) views[90],
                (ImageView) views[91],
                (ImageView) views[92],
                (ImageView) views[93],
                (ImageView) views[94],
                (ImageView) views[95],
                (LinearLayout) views[96],
                (TextView) views[97],
                (TextView) views[98],
                (TextView) views[99],
                (LinearLayout) views[100],
                (TextView) views[101],
                (TextView) views[102],
                (CircleIndicator2) views[103],
                (TextView) views[104],
                (TextView) views[105],
                (TextView) views[106],
                (TextView) views[107],
                (TextView) views[108],
                (RecyclerView) views[109],
                (TextView) views[110],
                (LinearLayout) views[111],
                (Button) views[112],
                (TextView) views[113],
                (Button) views[114],
                (LinearLayout) views[115],
                (TextView) views[116],
                (TextView) views[117],
                (TextView) views[118],
                (TextView) views[119],
                (RecyclerView) views[120],
                (ImageView) views[121],
                (RecyclerView) views[122],
                (TextView) views[123],
                (RecyclerView) views[124],
                (TextView) views[125],
                new LayoutToolbarBindingImpl(bindingComponent, (View) views[126]),
                (TextView) views[127],
                (TextView) views[128],
                (TextView) views[129],
                (Button) views[130],
                (TextView) views[131],
                (RecyclerView) views[132]);
        // Tags the root view with this binding, so DataBindingUtil.getBinding on that root returns
        // this object.
        setRootTag(root);
        // Schedules the first binding pass; without this call no pass is requested until something
        // else invalidates the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written only while holding this object's lock, here as in
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The header and toolbar bindings are invalidated before requestRebind, so the pass it
        // schedules finds them dirty and executeBindings runs them too.
        includedBinding.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked under the lock. includedBinding and toolbarLayout are asked
            // only when the flag is zero, and that check runs outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includedBinding.hasPendingBindings() || toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id; returning false tells the caller that this layout did not use
        // the variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a reported change never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions; a pass clears the flags and runs the included
        // header's and toolbar's.
        synchronized (this) {
            // The flag is cleared before the nested passes run, so an invalidateAll arriving
            // during them sets it again and is not lost.
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending pass, the header first and then the
        // toolbar.
        executeBindingsOn(includedBinding);
        executeBindingsOn(toolbarLayout);
    }
}
