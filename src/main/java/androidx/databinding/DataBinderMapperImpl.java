package androidx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.util.List;

import app.binding.DeviceItemBinding;
import app.binding.ExpandableCommentBinding;
import app.binding.MainBinding;
import app.binding.MediaLoadingBindingImpl;
import app.binding.MovieCastBinding;
import app.binding.MovieItemBinding;
import app.binding.MovieItemBinding2;
import app.binding.MovieItemBinding3;
import app.binding.NextEpisodeBinding;
import app.binding.PaymentCardBinding;
import app.binding.PaymentCardBinding2;
import app.binding.ProfileCardBinding;
import app.binding.ShareSheetBinding;
import app.binding.ToolbarLogoBinding;
import app.binding.UserCardBinding;

/**
 * The mapper that DataBindingUtil looks up, as the data-binding compiler writes it: it knows the
 * app's binding layouts and builds the binding of an inflated layout from its root. Bindings whose
 * class maps its own views take the root; the others get their views found by id here, in the
 * slots of the binding's own id map (slot 0 is the root).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new AppMapper());
    }

    /** The app module's layouts; its id lookups need ViewDataBinding's package access. */
    static class AppMapper extends DataBinderMapper {

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object[] v;
            if (layoutId == R.layout.activity_splash) {
                return new MediaLoadingBindingImpl(component, view);
            } else if (layoutId == R.layout.item_device) {
                v = ViewDataBinding.mapBindings(component, view, 7, null, DeviceItemBinding.viewIdMap);
                return new DeviceItemBinding(component, view, (TextView) v[5], (LinearLayout) v[6],
                        (TextView) v[3], (TextView) v[2], (CardView) v[1], (TextView) v[4]);
            } else if (layoutId == R.layout.item_comment) {
                v = ViewDataBinding.mapBindings(component, view, 8, null, ExpandableCommentBinding.VIEWS_WITH_IDS);
                return new ExpandableCommentBinding(component, view, (TextView) v[7], (View) v[4],
                        (View) v[5], (ExpandableLayout) v[3], (ExpansionHeader) v[2]);
            } else if (layoutId == R.layout.activity_main) {
                return new MainBinding(component, view, 0);
            } else if (layoutId == R.layout.movie_cast) {
                v = ViewDataBinding.mapBindings(component, view, 25, null, MovieCastBinding.viewIdMap);
                return new MovieCastBinding(component, view, (TextView) v[5], (FrameLayout) v[4],
                        (FrameLayout) v[3], (TextView) v[6], (FrameLayout) v[19], (ConstraintLayout) v[1],
                        (ImageView) v[2], (TextView) v[8], (ImageView) v[13], (ImageView) v[14],
                        (NestedScrollView) v[24], (ProgressBar) v[18], (RecyclerView) v[17], (TextView) v[9],
                        (TextView) v[10], (ImageView) v[15], (TextView) v[16]);
            } else if (layoutId == R.layout.item_movie_episode) {
                v = ViewDataBinding.mapBindings(component, view, 12, null, MovieItemBinding.viewIdMap);
                return new MovieItemBinding(component, view, (TextView) v[3], (TextView) v[4],
                        (ImageView) v[1], (ImageView) v[2], (LinearLayout) v[8], (TextView) v[5],
                        (AppCompatRatingBar) v[10], (CardView) v[9], (TextView) v[6], (TextView) v[7],
                        (TextView) v[11]);
            } else if (layoutId == R.layout.item_movie_detail) {
                return new app.binding.MovieDetailBinding(component, view);
            } else if (layoutId == R.layout.item_episode) {
                return new app.binding.SerieDetailsBinding(component, view);
            } else if (layoutId == R.layout.serie_details) {
                return new app.binding.MovieDetailBinding2(component, view);
            } else if (layoutId == R.layout.item_movie_card) {
                return new app.binding.MovieCardBindingImpl(component, view);
            } else if (layoutId == R.layout.item_profile) {
                return new app.binding.ProfileItemBindingImpl(component, view);
            } else if (layoutId == R.layout.search_bar) {
                return new app.binding.SearchBarBindingImpl(component, view);
            } else if (layoutId == R.layout.item_text_pair) {
                return new app.binding.TextPairBindingImpl(component, view);
            } else if (layoutId == R.layout.web_view) {
                return new app.binding.WebViewBindingImpl(component, view);
            } else if (layoutId == R.layout.activity_login) {
                return new app.binding.LoginBindingImpl(component, view);
            } else if (layoutId == R.layout.item_movie) {
                return new app.binding.ItemMovieBindingImpl(component, view);
            } else if (layoutId == R.layout.include_home_header) {
                return new app.binding.IncludedHeaderBindingImpl(component, view);
            } else if (layoutId == R.layout.player_bottom_bar) {
                return new app.binding.PlayerBottomBarBinding(component, view);
            } else if (layoutId == R.layout.layout_toolbar) {
                return new app.binding.LayoutToolbarBindingImpl(component, view);
            } else if (layoutId == R.layout.item_movie_grid) {
                return new MovieItemBinding2(component, view);
            } else if (layoutId == R.layout.item_serie_grid) {
                return new MovieItemBinding3(component, view);
            } else if (layoutId == R.layout.next_episode) {
                v = ViewDataBinding.mapBindings(component, view, 16, null, NextEpisodeBinding.viewIds);
                return new NextEpisodeBinding(component, view, (FrameLayout) v[13], (ImageView) v[10],
                        (FrameLayout) view, (ImageView) v[14], (LinearLayout) v[3], (ImageView) v[15],
                        (ImageView) v[1], (FrameLayout) v[11], (ProgressBar) v[2], (RatingBar) v[5],
                        (TextView) v[9], (TextView) v[4], (TextView) v[8], (TextView) v[7], (TextView) v[12],
                        (TextView) v[6]);
            } else if (layoutId == R.layout.row_item_category) {
                v = ViewDataBinding.mapBindings(component, view, 4, null, PaymentCardBinding.viewIdMap);
                return new PaymentCardBinding(component, view, (ImageView) v[3], (MaterialRippleLayout) v[2]);
            } else if (layoutId == R.layout.item_payment_card) {
                return new PaymentCardBinding2(component, view, 0);
            } else if (layoutId == R.layout.item_user_card) {
                return new UserCardBinding(component, view, 0);
            } else if (layoutId == R.layout.item_profile_card) {
                v = ViewDataBinding.mapBindings(component, view, 6, null, ProfileCardBinding.viewIds);
                return new ProfileCardBinding(component, view, (FrameLayout) v[1], (ConstraintLayout) view);
            } else if (layoutId == R.layout.share_sheet) {
                v = ViewDataBinding.mapBindings(component, view, 5, null, ShareSheetBinding.viewIdMap);
                return new ShareSheetBinding(component, view, (TextView) v[1], (TextView) v[2], (TextView) v[3],
                        (TextView) v[4]);
            } else if (layoutId == R.layout.toolbar_logo) {
                v = ViewDataBinding.mapBindings(component, view, 4, null, ToolbarLogoBinding.viewIdMap);
                return new ToolbarLogoBinding(component, view, (LinearLayout) v[1], (ImageView) v[2],
                        (ImageView) v[3], (androidx.appcompat.widget.Toolbar) view);
            } else if (layoutId == R.layout.activity_edit_profile) {
                return new app.binding.ActivityEditProfileBindingImpl(component, view);
            } else if (layoutId == R.layout.activity_firstlaunch) {
                return new app.binding.FirstLaunchBindingImpl(component, view);
            } else if (layoutId == R.layout.activity_password_forget) {
                return new app.binding.PasswordForgetBindingImpl(component, view);
            } else if (layoutId == R.layout.activity_profiles_selection) {
                return new app.binding.ActivityProfilesSelectionBindingImpl(component, view);
            } else if (layoutId == R.layout.activity_signup) {
                return new app.binding.ActivitySignupBindingImpl(component, view);
            } else if (layoutId == R.layout.browse_fragment) {
                return new app.binding.BrowseFragmentBindingImpl(component, view);
            } else if (layoutId == R.layout.dialog_update_alert) {
                return new app.binding.DialogUpdateAlertBindingImpl(component, view);
            } else if (layoutId == R.layout.fragment_home) {
                return new app.binding.FragmentHomeBindingImpl(component, view);
            } else if (layoutId == R.layout.include_drawer_header) {
                return new app.binding.IncludeDrawerHeaderBindingImpl(component, view);
            } else if (layoutId == R.layout.item_anime_detail) {
                return new app.binding.AnimeDetailsBindingImpl(component, view);
            } else if (layoutId == R.layout.item_browser_bookmarks_list) {
                return new app.binding.ItemBrowserBookmarksListBindingImpl(component, view);
            } else if (layoutId == R.layout.item_fav) {
                return new app.binding.ItemFavBindingImpl(component, view);
            } else if (layoutId == R.layout.item_filmographie) {
                return new app.binding.ItemFilmographieBindingImpl(component, view);
            } else if (layoutId == R.layout.item_lang) {
                return new app.binding.ItemLangBindingImpl(component, view);
            } else if (layoutId == R.layout.item_lastest_episodes) {
                return new app.binding.ItemLatestEpisodesBindingImpl(component, view);
            } else if (layoutId == R.layout.item_plans) {
                return new app.binding.ItemPlansBindingImpl(component, view);
            } else if (layoutId == R.layout.item_popular_casters) {
                return new app.binding.PopularCasterBindingImpl(component, view);
            } else if (layoutId == R.layout.item_relateds) {
                return new app.binding.RelatedItemBindingImpl(component, view);
            } else if (layoutId == R.layout.item_show_streaming_home) {
                return new app.binding.ItemShowStreamingHomeBindingImpl(component, view);
            } else if (layoutId == R.layout.item_streaming) {
                return new app.binding.StreamingItemBindingImpl(component, view);
            } else if (layoutId == R.layout.layout_genres) {
                return new app.binding.LayoutGenresBindingImpl(component, view);
            } else if (layoutId == R.layout.layout_languages) {
                return new app.binding.LayoutLanguagesBindingImpl(component, view);
            } else if (layoutId == R.layout.layout_networks) {
                return new app.binding.LayoutNetworksBindingImpl(component, view);
            } else if (layoutId == R.layout.list_item_cast) {
                return new app.binding.ListItemCastBindingImpl(component, view);
            } else if (layoutId == R.layout.payment_activity) {
                return new app.binding.PaymentActivityBindingImpl(component, view);
            } else if (layoutId == R.layout.payment_paypal) {
                return new app.binding.PaymentPaypalBindingImpl(component, view);
            } else if (layoutId == R.layout.payment_stripe) {
                return new app.binding.PaymentStripeBindingImpl(component, view);
            } else if (layoutId == R.layout.registration_sucess) {
                return new app.binding.RegistrationSucessBindingImpl(component, view);
            } else if (layoutId == R.layout.row_collection) {
                return new app.binding.RowCollectionBindingImpl(component, view);
            } else if (layoutId == R.layout.upcoming_titles_overview) {
                return new app.binding.UpcomingTitlesOverviewBindingImpl(component, view);
            } else if (layoutId == R.layout.activity_streaming_details) {
                return new app.binding.StreamingDetailsBindingImpl(component, view);
            } else if (layoutId == R.layout.fragment_streaming) {
                return new app.binding.FragmentStreamingBindingImpl(component, view);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // No binding layout has a merge root.
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            // Layout tags ("layout/<name>_0") name a layout of this module.
            if (tag == null || !tag.startsWith("layout/")) {
                return 0;
            }
            String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
            return layoutIdOf(name);
        }

        private static int layoutIdOf(String name) {
            try {
                return R.layout.class.getField(name).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        @Override
        public String convertBrIdToString(int id) {
            return id == 0 ? "_all" : null;
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            return java.util.Collections.singletonList(
                    new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        }
    }
}
