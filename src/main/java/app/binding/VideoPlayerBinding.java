/*
 * Binds the video player screen. The constructor maps the inflated view tree into a 97-slot array,
 * hands most slots to the base class and type-checks the rest. A PlayerController set as variable
 * 3 exposes three observable strings (title, label and duration), which executeBindings copies
 * into three text views. Each source has its own dirty bit, and observable changes arrive through
 * onFieldChange, which routes registration slot 0, 1 or 2 to the matching bit. The flags are read
 * and written under the object's lock, and each pass snapshots and clears them before touching any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.views.EasyPlexPlayerView;
import com.seldelio.plus.util.GridItemImageView;

public final class VideoPlayerBinding extends PlayerViewHolder {
    /**
     * Maps layout view ids to array slots 4 through 96 as the constructor reads them; slots 0 to 3
     * are absent from this table, and the constructor reads slot 0 as the root frame.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_IDS = sViewsWithIds;
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.tubitv_player, 5);
        sViewsWithIds.put(R.id.mediaGenres, 6);
        sViewsWithIds.put(R.id.mGenreStart, 7);
        sViewsWithIds.put(R.id.view_media_is_premuim, 8);
        sViewsWithIds.put(R.id.back_is_premuim, 9);
        sViewsWithIds.put(R.id.close_premuim, 10);
        sViewsWithIds.put(R.id.wifi_warning, 11);
        sViewsWithIds.put(R.id.wifi_bt_close, 12);
        sViewsWithIds.put(R.id.player_error, 13);
        sViewsWithIds.put(R.id.error_bt_close, 14);
        sViewsWithIds.put(R.id.serversLoad, 15);
        sViewsWithIds.put(R.id.btn_retry, 16);
        sViewsWithIds.put(R.id.exitPlayer, 17);
        sViewsWithIds.put(R.id.view_media_error, 18);
        sViewsWithIds.put(R.id.media_error_cover, 19);
        sViewsWithIds.put(R.id.close_error_media, 20);
        sViewsWithIds.put(R.id.media_error_reload, 21);
        sViewsWithIds.put(R.id.info_trailer, 22);
        sViewsWithIds.put(R.id.view_media_error_play_embed, 23);
        sViewsWithIds.put(R.id.view_start_watching, 24);
        sViewsWithIds.put(R.id.view_status, 25);
        sViewsWithIds.put(R.id.movie_image, 26);
        sViewsWithIds.put(R.id.movietitle, 27);
        sViewsWithIds.put(R.id.restartApp, 28);
        sViewsWithIds.put(R.id.close_status, 29);
        sViewsWithIds.put(R.id.frame_substitles, 30);
        sViewsWithIds.put(R.id.close_substitle, 31);
        sViewsWithIds.put(R.id.substitle_scroll, 32);
        sViewsWithIds.put(R.id.rv_substitles, 33);
        sViewsWithIds.put(R.id.rv_substitlesopensubs, 34);
        sViewsWithIds.put(R.id.frame_qualities, 35);
        sViewsWithIds.put(R.id.close_qualities, 36);
        sViewsWithIds.put(R.id.qualities_scroll, 37);
        sViewsWithIds.put(R.id.rv_qualites, 38);
        sViewsWithIds.put(R.id.frame_layout_movies_list, 39);
        sViewsWithIds.put(R.id.close_movies_list, 40);
        sViewsWithIds.put(R.id.movie_list_btn, 41);
        sViewsWithIds.put(R.id.view_text_movie_list_genre_name, 42);
        sViewsWithIds.put(R.id.movies_list_spinner, 43);
        sViewsWithIds.put(R.id.rv_featured, 44);
        sViewsWithIds.put(R.id.noResults, 45);
        sViewsWithIds.put(R.id.view_text_genre_name_selected, 46);
        sViewsWithIds.put(R.id.frame_layout_series_list, 47);
        sViewsWithIds.put(R.id.close_series_list, 48);
        sViewsWithIds.put(R.id.serie_list_btn, 49);
        sViewsWithIds.put(R.id.view_text_serie_list_genre_name, 50);
        sViewsWithIds.put(R.id.series_list_spinner, 51);
        sViewsWithIds.put(R.id.rv_series_featured, 52);
        sViewsWithIds.put(R.id.noResultsSeries, 53);
        sViewsWithIds.put(R.id.view_text_serie_genre_name_selected, 54);
        sViewsWithIds.put(R.id.frame_layout_seasons, 55);
        sViewsWithIds.put(R.id.filter_btn, 56);
        sViewsWithIds.put(R.id.current_selected_seasons, 57);
        sViewsWithIds.put(R.id.scrollView, 58);
        sViewsWithIds.put(R.id.close_episode, 59);
        sViewsWithIds.put(R.id.planets_spinner, 60);
        sViewsWithIds.put(R.id.recycler_view_episodes, 61);
        sViewsWithIds.put(R.id.frameLayoutStreaming, 62);
        sViewsWithIds.put(R.id.closeStreaming, 63);
        sViewsWithIds.put(R.id.genreStreamRelative, 64);
        sViewsWithIds.put(R.id.currentStreamingGenre, 65);
        sViewsWithIds.put(R.id.spinnerMediaStreaming, 66);
        sViewsWithIds.put(R.id.recyclerViewStreaming, 67);
        sViewsWithIds.put(R.id.framlayout_media_ended, 68);
        sViewsWithIds.put(R.id.next_cover_media, 69);
        sViewsWithIds.put(R.id.progress_bar, 70);
        sViewsWithIds.put(R.id.left_info, 71);
        sViewsWithIds.put(R.id.text_view_video_next_name, 72);
        sViewsWithIds.put(R.id.rating_bar, 73);
        sViewsWithIds.put(R.id.view_movie_rating, 74);
        sViewsWithIds.put(R.id.textViewVideoRelease, 75);
        sViewsWithIds.put(R.id.text_view_video_next_release_date, 76);
        sViewsWithIds.put(R.id.text_overview_label, 77);
        sViewsWithIds.put(R.id.close_media_ended, 78);
        sViewsWithIds.put(R.id.nextPlayLayout, 79);
        sViewsWithIds.put(R.id.image_view_movie_next, 80);
        sViewsWithIds.put(R.id.vpaid_webview, 81);
        sViewsWithIds.put(R.id.webview_player, 82);
        sViewsWithIds.put(R.id.cuepoint_indictor, 83);
        sViewsWithIds.put(R.id.frame_layout_ads_remaining, 84);
        sViewsWithIds.put(R.id.customBanner10, 85);
        sViewsWithIds.put(R.id.closeButton, 86);
        sViewsWithIds.put(R.id.tapOverlay, 87);
        sViewsWithIds.put(R.id.bottom_sheet, 88);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 89);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 90);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 91);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 92);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 93);
        sViewsWithIds.put(R.id.overlayLayout, 94);
        sViewsWithIds.put(R.id.retryLayout, 95);
        sViewsWithIds.put(R.id.sourcesRecyclerView, 96);
    }

    @NonNull
    public final FrameLayout rootLayout;

    /** The layer over the player that the back and retry buttons hide when it shows. */
    public final FrameLayout overlayLayout;
    /** The retry layer shown when playback failed; the retry button hides it again. */
    public final FrameLayout retryLayout;
    /** The list of the sources (servers) of what plays. */
    public final RecyclerView sourcesRecyclerView;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to 16. Bits: 0x1 slot 0 (title) changed, 0x2
     * slot 1 (label) changed, 0x4 slot 2 (duration) changed, 0x8 controller replaced, 0x10 full
     * rebind.
     */
    public long dirtyFlags = -1;

    public VideoPlayerBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 97 is the array size and must stay one above the highest slot in VIEW_IDS, which is 96.
        // A smaller size would leave views out of the array or overrun it.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 97, null, VideoPlayerBinding.VIEW_IDS));
    }

    /**
     * Receives the array that mapBindings filled, indexed by the slot numbers from VIEW_IDS, with
     * slot 0 cast to the root frame further down.
     */
    private VideoPlayerBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // The argument order must match the base constructor's parameter order; a slot passed in
        // the wrong position either fails its cast with ClassCastException or wires the wrong view
        // to a base-class field.
        super(bindings, root,
                (FrameLayout) bindingComponent[88],
                (LinearLayout) bindingComponent[16],
                (ImageView) bindingComponent[59],
                (ImageView) bindingComponent[40],
                (ImageView) bindingComponent[36],
                (ImageView) bindingComponent[48],
                (ImageView) bindingComponent[63],
                (ImageView) bindingComponent[31],
                (TextView) bindingComponent[83],
                (TextView) bindingComponent[57],
                (TextView) bindingComponent[65],
                (GridItemImageView) bindingComponent[14],
                (LinearLayout) bindingComponent[17],
                (RelativeLayout) bindingComponent[56],
                (FrameLayout) bindingComponent[84],
                (FrameLayout) bindingComponent[39],
                (FrameLayout) bindingComponent[55],
                (FrameLayout) bindingComponent[47],
                (FrameLayout) bindingComponent[62],
                (FrameLayout) bindingComponent[35],
                (FrameLayout) bindingComponent[30],
                (FrameLayout) bindingComponent[68],
                (RelativeLayout) bindingComponent[64],
                (TextView) bindingComponent[7],
                (LinearLayout) bindingComponent[6],
                (RelativeLayout) bindingComponent[41],
                (SmartMaterialSpinner) bindingComponent[43],
                (FrameLayout) bindingComponent[79],
                (SmartMaterialSpinner) bindingComponent[60],
                (CardView) bindingComponent[13],
                (RecyclerView) bindingComponent[61],
                (RecyclerView) bindingComponent[67],
                (RecyclerView) bindingComponent[44],
                (RecyclerView) bindingComponent[38],
                (RecyclerView) bindingComponent[52],
                (RecyclerView) bindingComponent[33],
                (RelativeLayout) bindingComponent[49],
                (SmartMaterialSpinner) bindingComponent[51],
                (LinearLayout) bindingComponent[15],
                (SmartMaterialSpinner) bindingComponent[66],
                (FrameLayout) bindingComponent[87],
                (TextView) bindingComponent[2],
                (EasyPlexPlayerView) bindingComponent[5],
                (FrameLayout) bindingComponent[18],
                (FrameLayout) bindingComponent[8],
                (TextView) bindingComponent[1],
                (TextView) bindingComponent[3],
                (FrameLayout) bindingComponent[25],
                (TextView) bindingComponent[42],
                (TextView) bindingComponent[50],
                (WebView) bindingComponent[81],
                (WebView) bindingComponent[82],
                (GridItemImageView) bindingComponent[12],
                (CardView) bindingComponent[11]);
        // type-check the views the base binding keeps no field for
        Button widgetBackIsPremuim = (Button) bindingComponent[9];
        ImageButton widgetCloseButton = (ImageButton) bindingComponent[86];
        ImageView widgetCloseErrorMedia = (ImageView) bindingComponent[20];
        ImageView widgetCloseMediaEnded = (ImageView) bindingComponent[78];
        ImageView widgetClosePremuim = (ImageView) bindingComponent[10];
        ImageView widgetCloseStatus = (ImageView) bindingComponent[29];
        CoordinatorLayout widgetCoordinator = (CoordinatorLayout) bindingComponent[4];
        ImageView widgetCustomBanner10 = (ImageView) bindingComponent[85];
        GridItemImageView widgetImageViewMovieNext = (GridItemImageView) bindingComponent[80];
        ImageView widgetInfoTrailer = (ImageView) bindingComponent[22];
        LinearLayout widgetLeftInfo = (LinearLayout) bindingComponent[71];
        ImageView widgetMediaErrorCover = (ImageView) bindingComponent[19];
        ImageView widgetMediaErrorReload = (ImageView) bindingComponent[21];
        ImageView widgetMovieImage = (ImageView) bindingComponent[26];
        TextView widgetMovietitle = (TextView) bindingComponent[27];
        ImageView widgetNextCoverMedia = (ImageView) bindingComponent[69];
        LinearLayout widgetNoResults = (LinearLayout) bindingComponent[45];
        LinearLayout widgetNoResultsSeries = (LinearLayout) bindingComponent[53];
        ProgressBar widgetProgressBar = (ProgressBar) bindingComponent[70];
        NestedScrollView widgetQualitiesScroll = (NestedScrollView) bindingComponent[37];
        AppCompatRatingBar widgetRatingBar = (AppCompatRatingBar) bindingComponent[73];
        Button widgetRestartApp = (Button) bindingComponent[28];
        RecyclerView widgetRvSubstitlesopensubs = (RecyclerView) bindingComponent[34];
        NestedScrollView widgetScrollView = (NestedScrollView) bindingComponent[58];
        NestedScrollView widgetSubstitleScroll = (NestedScrollView) bindingComponent[32];
        TextView widgetTextOverviewLabel = (TextView) bindingComponent[77];
        TextView widgetTextViewVideoNextName = (TextView) bindingComponent[72];
        TextView widgetTextViewVideoNextReleaseDate = (TextView) bindingComponent[76];
        TextView widgetTextViewVideoRelease = (TextView) bindingComponent[75];
        Guideline widgetTubiTvControllerGuidelineBottom = (Guideline) bindingComponent[91];
        Guideline widgetTubiTvControllerGuidelineLeft = (Guideline) bindingComponent[89];
        Guideline widgetTubiTvControllerGuidelineRight = (Guideline) bindingComponent[90];
        Guideline widgetTubiTvControllerGuidelineSeekLeft = (Guideline) bindingComponent[92];
        Guideline widgetTubiTvControllerGuidelineSeekRight = (Guideline) bindingComponent[93];
        Button widgetViewMediaErrorPlayEmbed = (Button) bindingComponent[23];
        TextView widgetViewMovieRating = (TextView) bindingComponent[74];
        Button widgetViewStartWatching = (Button) bindingComponent[24];
        TextView widgetViewTextGenreNameSelected = (TextView) bindingComponent[46];
        TextView widgetViewTextSerieGenreNameSelected = (TextView) bindingComponent[54];
        // Slots 0 and 94 to 96 become this class's own fields rather than base-class fields.
        this.rootLayout = (FrameLayout) bindingComponent[0];
        this.overlayLayout = (FrameLayout) bindingComponent[94];
        this.retryLayout = (FrameLayout) bindingComponent[95];
        this.sourcesRecyclerView = (RecyclerView) bindingComponent[96];
        // The tags are cleared after mapBindings has read them, so the root and the three text
        // views this binding writes are left with no layout marker tag.
        this.rootLayout.setTag(null);
        this.widgetView.setTag(null);
        this.widgetViewText.setTag(null);
        this.widgetViewText0.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be looked
        // up from the view.
        setRootTag(root);
        // Runs last, so the first rebind pass sees bit 0x10 and fills all three text views only
        // after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x10 from invalidateAll, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any other bits, but every mask that executeBindings tests contains
            // 0x10, so all three text views are still refreshed.
            dirtyFlags = 16;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Reached for registration slot 1, where executeBindings registers controller.label; the 0x2
     * bit it sets is the one the 0x1a mask uses to re-read and show the label.
     */
    public final boolean onTitleChanged(int id) {
        // Only property id 0 sets the bit; any other id returns false and leaves the flags
        // unchanged, and the same rule holds in the two helpers below.
        switch (id) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:return false;
        }
    }

    /**
     * Reached for registration slot 0, where executeBindings registers controller.title, so the
     * 0x1 bit it sets makes the next pass re-read the title.
     */
    public final boolean onLabelChanged(int id) {
        switch (id) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:return false;
        }
    }

    /**
     * Handles slot 2 (controller.duration); bit 0x4 is in the 0x1c mask that refreshes widgetView.
     */
    private boolean onDurationChanged(int id) {
        switch (id) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default:return false;
        }
    }

    @Override
    public boolean onFieldChange(int id, Object observable, int removeCallbacks) {
        // Dispatches on the registration slot that executeBindings passed to updateRegistration: 0
        // is title, 1 is label, 2 is duration. The third argument carries the changed property id
        // and is passed on unchanged.
        switch (id) {
            case 0 :
                return onLabelChanged(removeCallbacks);
            case 1 :
                return onTitleChanged(removeCallbacks);
            case 2 :
                return onDurationChanged(removeCallbacks);
            default :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is recognised. The value is cast to PlayerController, so a value of
        // another type throws ClassCastException, while null is accepted and clears the
        // controller.
        if (3 == variableId) {
            mController = (app.player.controller.PlayerController) variable;
        }
        else {
            variableSet = false;
        }
        // Bit 0x8 is in all three masks, so a new controller rebinds title, label and duration and
        // re-registers their observers.
        if (variableSet) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means changes that arrive while views are being
        // updated set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String labelValue = null;
        androidx.databinding.ObservableField mDuration = null;
        androidx.databinding.ObservableField ePlayerControllerTitle = null;
        java.lang.String ePlayerControllerTitleGet = null;
        // Read once, so all three blocks in this pass use the same controller even if setVariable
        // replaces it meanwhile.
        app.player.controller.PlayerController controller = mController;
        androidx.databinding.ObservableField mLabel = null;
        java.lang.String mTitleGet = null;
        // 0x19 = full rebind (0x10) | new controller (0x8) | slot-0 change (0x1). Example: after
        // setVariable only 0x8 is set, and 0x8 & 0x19 = 0x8, so this block runs.
        if ((0x19L & dirtyFlags) != 0) {
            if (controller != null) {
                // read controller.title
                ePlayerControllerTitle = controller.title;
            }
            // Registers the title observable in slot 0 and replaces any earlier one; with no
            // controller it passes null, which leaves slot 0 with no listener.
            updateRegistration(0, ePlayerControllerTitle);
            if (ePlayerControllerTitle != null) {
                // read its current value
                ePlayerControllerTitleGet = (java.lang.String) ePlayerControllerTitle.get();
            }
        }
        // 0x1a = 0x10 | 0x8 | 0x2; a slot-0 change alone (0x1) gives 0x1 & 0x1a = 0, so the label
        // is not re-read.
        if ((0x1aL & dirtyFlags) != 0) {
            if (controller != null) {
                // read controller.label
                mLabel = controller.label;
            }
            updateRegistration(1, mLabel);
            if (mLabel != null) {
                // read its current value
                labelValue = (java.lang.String) mLabel.get();
            }
        }
        // 0x1c = 0x10 | 0x8 | 0x4; the duration string is kept in mTitleGet and ends up in
        // widgetView.
        if ((0x1cL & dirtyFlags) != 0) {
            if (controller != null) {
                // read controller.duration
                mDuration = controller.duration;
            }
            updateRegistration(2, mDuration);
            if (mDuration != null) {
                // read its current value
                mTitleGet = (java.lang.String) mDuration.get();
            }
        }
        // Each setText test repeats the mask of the block that read its value, so a view is
        // written only when its value was just read; with no controller or no observable, null is
        // passed.
        if ((0x1cL & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetView, mTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetViewText, ePlayerControllerTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetViewText0, labelValue);
        }
    }
}
