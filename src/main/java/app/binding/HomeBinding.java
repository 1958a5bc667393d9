/*
 * Collects final, typed references to the home screen's views: a drawer and navigation view, app
 * bar, swipe refresh and nested scroll content, many recycler lists, text rows, action icons,
 * several frame containers and a nested binding object. A subclass passes every view into the
 * single constructor, which only stores each one in its matching field. One observable local field
 * is registered with the base binding, and the class adds no logic beyond access.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Every field is final and assigned exactly once in the constructor, so adding a view means adding
 * a field, a constructor parameter in the right position and an assignment together.
 */
public abstract class HomeBinding extends ViewDataBinding {

	@NonNull
	public final TextView actionTextOne;

	@NonNull
	public final TextView authorText;

	@NonNull
	public final FrameLayout adContainer;

	@NonNull
	public final AppBarLayout appBar;

	/**
	 * Typed as NestedScrollView, so it can take part in nested scrolling with a scrolling parent.
	 */
	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final FrameLayout bannerContainer;

	/**
	 * Despite its name, this is a RecyclerView rather than a plain container, so callers handle it
	 * as a list.
	 */
	@NonNull
	public final RecyclerView bottomLayout;

	@NonNull
	public final ImageView closeImage;

	@NonNull
	public final Button confirmButton;

	@NonNull
	public final TextView infoTextOne;

	@NonNull
	public final TextView infoTextTwo;

	@NonNull
	public final TextView infoTextThree;

	@NonNull
	public final LinearLayout row1Layout;

	@NonNull
	public final TextView timeText;

	@NonNull
	public final TextView counterText;

	@NonNull
	public final TextView actionTextTwo;

	@NonNull
	public final TextView dateText;

	/**
	 * Drawer opening and closing go through DrawerLayout methods on this reference.
	 */
	@NonNull
	public final DrawerLayout drawerLayout;

	@NonNull
	public final ProgressBar loadingProgress;

	@NonNull
	public final TextView emptyText;

	@NonNull
	public final TextView emptyStateText;

	@NonNull
	public final FrameLayout fragmentContainer;

	/**
	 * This is a nested binding, not a view: its own fields reach the included layout's views, and
	 * it arrives already constructed.
	 */
	@NonNull
	public final IncludedHeaderBinding includedBinding;

	@NonNull
	public final LinearLayout header_layout;

	@NonNull
	public final LinearLayout navigationContainer;

	@NonNull
	public final ImageView notifyImage;

	/**
	 * The optionLayout numbers do not share one type: 1, 2 and 3 are LinearLayouts, while 4
	 * through 17 are RecyclerViews, so check the declared type before using one.
	 */
	@NonNull
	public final LinearLayout optionLayout1;

	@NonNull
	public final RecyclerView optionLayout4;

	@NonNull
	public final RecyclerView optionLayout5;

	@NonNull
	public final RecyclerView optionLayout6;

	@NonNull
	public final RecyclerView optionLayout7;

	@NonNull
	public final RecyclerView optionLayout8;

	@NonNull
	public final RecyclerView optionLayout9;

	@NonNull
	public final RecyclerView optionLayout10;

	@NonNull
	public final RecyclerView optionLayout11;

	@NonNull
	public final RecyclerView optionLayout12;

	@NonNull
	public final RecyclerView optionLayout13;

	@NonNull
	public final RecyclerView optionLayout14;

	@NonNull
	public final RecyclerView optionLayout15;

	@NonNull
	public final RecyclerView optionLayout16;

	@NonNull
	public final RecyclerView optionLayout17;

	@NonNull
	public final TextView sectionSubtitleText;

	@NonNull
	public final TextView retryText;

	@NonNull
	public final TextView authorNameText;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final ImageView searchImage;

	@NonNull
	public final TextView menuSubtitleText;

	@NonNull
	public final RecyclerView gridLayoutOne;

	@NonNull
	public final RecyclerView gridRecycler;

	/**
	 * Material NavigationView; this class only exposes it and attaches no selection listener.
	 */
	@NonNull
	public final NavigationView navigationView;

	/**
	 * gridLayoutOne, gridLayoutTwo, listLayoutOne and listLayoutThree are RecyclerViews, while
	 * listLayoutTwo is a LinearLayout.
	 */
	@NonNull
	public final RecyclerView listLayoutOne;

	@NonNull
	public final LinearLayout menuLayout;

	@NonNull
	public final TextView menuTitleText;

	@NonNull
	public final TextView drawerHeaderText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final RecyclerView itemsRecycler;

	@NonNull
	public final LinearLayout listLayoutTwo;

	@NonNull
	public final RecyclerView listLayoutThree;

	@NonNull
	public final LinearLayout optionLayout2;

	@NonNull
	public final LinearLayout progressContainer;

	@NonNull
	public final LinearLayout row2Layout;

	@NonNull
	public final TextView durationText;

	@NonNull
	public final FrameLayout stickyContentBox;

	@NonNull
	public final TextView subtitleText;

	/**
	 * No refresh listener is attached here, so a caller must set one before pulling down does
	 * anything.
	 */
	@NonNull
	public final SwipeRefreshLayout swipeRefresh;

	/**
	 * With overlayContainer, adContainer, bannerContainer, fragmentContainer and stickyContentBox,
	 * six FrameLayouts are referenced in all.
	 */
	@NonNull
	public final FrameLayout toastContainer;

	@NonNull
	public final FrameLayout overlayContainer;

	@NonNull
	public final LinearLayout row3Layout;

	@NonNull
	public final ImageView sectionIcon;

	@NonNull
	public final ImageView shareImage;

	@NonNull
	public final ImageView avatarImage;

	/**
	 * section_layout keeps its underscore spelling and is a RecyclerView, unlike the rowNLayout
	 * fields around it.
	 */
	@NonNull
	public final RecyclerView section_layout;

	/**
	 * row1Layout through row10Layout are all LinearLayouts.
	 */
	@NonNull
	public final LinearLayout row4Layout;

	@NonNull
	public final LinearLayout row5Layout;

	@NonNull
	public final LinearLayout row6Layout;

	@NonNull
	public final LinearLayout row7Layout;

	@NonNull
	public final LinearLayout row8Layout;

	@NonNull
	public final LinearLayout row9Layout;

	@NonNull
	public final LinearLayout row10Layout;

	@NonNull
	public final TextView sectionTitleText;

	@NonNull
	public final RecyclerView gridLayoutTwo;

	@NonNull
	public final ImageView favoriteImage;

	@NonNull
	public final ImageView downloadImage;

	@NonNull
	public final ImageView menuImage;

	@NonNull
	public final LinearLayout optionLayout3;

	/**
	 * Indicator type from the circleindicator library; attaching it to a list is left to callers.
	 */
	@NonNull
	public final CircleIndicator2 pageIndicator;

	/**
	 * Parameter order differs from field order: appBar is third here but fourth among the fields.
	 * Because many parameters share a type, a swapped argument of the same type still compiles, so
	 * callers must follow this exact order.
	 */
	public HomeBinding(DataBindingComponent _bindingComponent, View _root,TextView actionTextOne,TextView authorText,AppBarLayout appBar,RecyclerView bottomLayout,LinearLayout row1Layout,FrameLayout adContainer,TextView infoTextOne,LinearLayout header_layout,TextView infoTextTwo,ImageView closeImage,TextView infoTextThree,TextView timeText,ImageView notifyImage,ImageView searchImage,ImageView sectionIcon,ImageView shareImage,ImageView avatarImage,ImageView favoriteImage,ImageView downloadImage,ImageView menuImage,DrawerLayout drawerLayout,TextView counterText,FrameLayout bannerContainer,FrameLayout fragmentContainer,CircleIndicator2 pageIndicator,TextView actionTextTwo,TextView dateText,TextView emptyText,LinearLayout navigationContainer,LinearLayout optionLayout1,RecyclerView optionLayout4,RecyclerView optionLayout5,RecyclerView optionLayout6,RecyclerView optionLayout7,RecyclerView optionLayout8,RecyclerView optionLayout9,RecyclerView optionLayout10,RecyclerView optionLayout11,TextView emptyStateText,FrameLayout stickyContentBox,TextView sectionSubtitleText,RecyclerView optionLayout12,NavigationView navigationView,TextView retryText,TextView authorNameText,RecyclerView optionLayout13,TextView statusText,TextView menuSubtitleText,TextView menuTitleText,ProgressBar loadingProgress,TextView drawerHeaderText,Button confirmButton,RecyclerView optionLayout14,RecyclerView optionLayout15,RecyclerView optionLayout16,RecyclerView gridRecycler,RecyclerView optionLayout17,RecyclerView gridLayoutOne,RecyclerView itemsRecycler,RecyclerView listLayoutOne,LinearLayout menuLayout,LinearLayout listLayoutTwo,RecyclerView listLayoutThree,LinearLayout optionLayout2,LinearLayout progressContainer,LinearLayout row2Layout,LinearLayout row3Layout,RecyclerView section_layout,LinearLayout row4Layout,LinearLayout row5Layout,LinearLayout row6Layout,LinearLayout row7Layout,LinearLayout row8Layout,LinearLayout row9Layout,LinearLayout row10Layout,RecyclerView gridLayoutTwo,LinearLayout optionLayout3,NestedScrollView scrollView,TextView titleText,SwipeRefreshLayout swipeRefresh,TextView durationText,IncludedHeaderBinding includedBinding,TextView subtitleText,TextView sectionTitleText,FrameLayout toastContainer,FrameLayout overlayContainer) {
		// A local field count of one makes the base binding keep a slot for one observed object,
		// even though this class declares no variables.
		super((Object) _bindingComponent, _root, 1);
		this.actionTextOne = actionTextOne;
		this.authorText = authorText;
		this.appBar = appBar;
		this.bottomLayout = bottomLayout;
		this.row1Layout = row1Layout;
		this.adContainer = adContainer;
		this.infoTextOne = infoTextOne;
		this.header_layout = header_layout;
		this.infoTextTwo = infoTextTwo;
		this.closeImage = closeImage;
		this.infoTextThree = infoTextThree;
		this.timeText = timeText;
		this.notifyImage = notifyImage;
		this.searchImage = searchImage;
		this.sectionIcon = sectionIcon;
		this.shareImage = shareImage;
		this.avatarImage = avatarImage;
		this.favoriteImage = favoriteImage;
		this.downloadImage = downloadImage;
		this.menuImage = menuImage;
		this.drawerLayout = drawerLayout;
		this.counterText = counterText;
		this.bannerContainer = bannerContainer;
		this.fragmentContainer = fragmentContainer;
		this.pageIndicator = pageIndicator;
		this.actionTextTwo = actionTextTwo;
		this.dateText = dateText;
		this.emptyText = emptyText;
		this.navigationContainer = navigationContainer;
		this.optionLayout1 = optionLayout1;
		this.optionLayout4 = optionLayout4;
		this.optionLayout5 = optionLayout5;
		this.optionLayout6 = optionLayout6;
		this.optionLayout7 = optionLayout7;
		this.optionLayout8 = optionLayout8;
		this.optionLayout9 = optionLayout9;
		this.optionLayout10 = optionLayout10;
		this.optionLayout11 = optionLayout11;
		this.emptyStateText = emptyStateText;
		this.stickyContentBox = stickyContentBox;
		this.sectionSubtitleText = sectionSubtitleText;
		this.optionLayout12 = optionLayout12;
		this.navigationView = navigationView;
		this.retryText = retryText;
		this.authorNameText = authorNameText;
		this.optionLayout13 = optionLayout13;
		this.statusText = statusText;
		this.menuSubtitleText = menuSubtitleText;
		this.menuTitleText = menuTitleText;
		this.loadingProgress = loadingProgress;
		this.drawerHeaderText = drawerHeaderText;
		this.confirmButton = confirmButton;
		this.optionLayout14 = optionLayout14;
		this.optionLayout15 = optionLayout15;
		this.optionLayout16 = optionLayout16;
		this.gridRecycler = gridRecycler;
		this.optionLayout17 = optionLayout17;
		this.gridLayoutOne = gridLayoutOne;
		this.itemsRecycler = itemsRecycler;
		this.listLayoutOne = listLayoutOne;
		this.menuLayout = menuLayout;
		this.listLayoutTwo = listLayoutTwo;
		this.listLayoutThree = listLayoutThree;
		this.optionLayout2 = optionLayout2;
		this.progressContainer = progressContainer;
		this.row2Layout = row2Layout;
		this.row3Layout = row3Layout;
		this.section_layout = section_layout;
		this.row4Layout = row4Layout;
		this.row5Layout = row5Layout;
		this.row6Layout = row6Layout;
		this.row7Layout = row7Layout;
		this.row8Layout = row8Layout;
		this.row9Layout = row9Layout;
		this.row10Layout = row10Layout;
		this.gridLayoutTwo = gridLayoutTwo;
		this.optionLayout3 = optionLayout3;
		this.scrollView = scrollView;
		this.titleText = titleText;
		this.swipeRefresh = swipeRefresh;
		this.durationText = durationText;
		this.includedBinding = includedBinding;
		this.subtitleText = subtitleText;
		this.sectionTitleText = sectionTitleText;
		this.toastContainer = toastContainer;
		// The constructor only assigns fields; it does not inflate, configure or add listeners to
		// any view.
		this.overlayContainer = overlayContainer;
	}
}
