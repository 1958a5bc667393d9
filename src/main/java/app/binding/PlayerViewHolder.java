/*
 * Holds final references to the views of the player screen, named by their layout ids, so player
 * code can reach panels, lists, spinners, web views and the player view without id lookups. A
 * subclass finds every view and passes it to the protected constructor, which stores each one
 * once. Three of the spinners, texts and lists are also stored under a second name, so both names
 * refer to the same object. The superclass is told to watch three observables for the bound
 * controller's title, label and duration, which follow that controller.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.seldelio.plus.ui.player.views.EasyPlexPlayerView;
import com.seldelio.plus.util.GridItemImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.controller.PlayerController;

/**
 * Views of the player screen (VideoPlayerBinding, layout easyplex_player), one field per view the
 * player reaches, named by its layout id; the title, label and duration texts follow the bound
 * controller.
 */
public abstract class PlayerViewHolder extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final LinearLayout btnRetry;

    /**
     * One of six ImageView close* fields; this class attaches no listener to any of them.
     */
    @NonNull
    public final ImageView closeEpisode;

    @NonNull
    public final ImageView closeMoviesList;

    @NonNull
    public final ImageView closeQualities;

    @NonNull
    public final ImageView closeSeriesList;

    @NonNull
    public final ImageView closeStreaming;

    @NonNull
    public final ImageView closeSubstitle;

    @NonNull
    public final TextView cuepointIndictor;

    @NonNull
    public final TextView currentSelectedSeasons;

    @NonNull
    public final TextView currentStreamingGenre;

    /**
     * Typed as the project's GridItemImageView, as is wifiBtClose, so that class's own methods are
     * callable without a cast.
     */
    @NonNull
    public final GridItemImageView errorBtClose;

    @NonNull
    public final LinearLayout exitPlayer;

    @NonNull
    public final RelativeLayout filterBtn;

    /**
     * One of eight FrameLayout fields, frameLayoutAdsRemaining through framlayoutMediaEnded. The
     * class only stores them, so showing or hiding each one is left to the code that holds the
     * binding.
     */
    @NonNull
    public final FrameLayout frameLayoutAdsRemaining;

    @NonNull
    public final FrameLayout frameLayoutMoviesList;

    @NonNull
    public final FrameLayout frameLayoutSeasons;

    @NonNull
    public final FrameLayout frameLayoutSeriesList;

    @NonNull
    public final FrameLayout frameLayoutStreaming;

    @NonNull
    public final FrameLayout frameQualities;

    @NonNull
    public final FrameLayout frameSubstitles;

    @NonNull
    public final FrameLayout framlayoutMediaEnded;

    @NonNull
    public final RelativeLayout genreStreamRelative;

    @NonNull
    public final TextView mGenreStart;

    @NonNull
    public final LinearLayout mediaGenres;

    @NonNull
    public final RelativeLayout movieListBtn;

    /**
     * One of four SmartMaterialSpinner fields. Unlike planetsSpinner and spinnerMediaStreaming,
     * this one has no second name.
     */
    @NonNull
    public final SmartMaterialSpinner moviesListSpinner;

    @NonNull
    public final FrameLayout nextPlayLayout;

    /**
     * Also stored as seasonsSpinner, and both fields refer to the same spinner object.
     */
    @NonNull
    public final SmartMaterialSpinner planetsSpinner;

    @NonNull
    public final CardView playerError;

    /**
     * One of six RecyclerView fields, each holding a distinct view. This class sets no adapter or
     * layout manager on any of them.
     */
    @NonNull
    public final RecyclerView recyclerViewEpisodes;

    /**
     * Also stored as mediaRecyclerView, so an adapter set under either name is the one the list
     * shows.
     */
    @NonNull
    public final RecyclerView recyclerViewStreaming;

    @NonNull
    public final RecyclerView rvFeatured;

    @NonNull
    public final RecyclerView rvQualites;

    @NonNull
    public final RecyclerView rvSeriesFeatured;

    @NonNull
    public final RecyclerView rvSubstitles;

    @NonNull
    public final RelativeLayout serieListBtn;

    @NonNull
    public final SmartMaterialSpinner seriesListSpinner;

    @NonNull
    public final LinearLayout serversLoad;

    /**
     * Also stored as genresSpinner, and both fields refer to this one spinner.
     */
    @NonNull
    public final SmartMaterialSpinner spinnerMediaStreaming;
    /** The genre rail's views under the names its listeners use: the genres spinner, the chosen
     * genre's name and the list of its titles (the live channels' spinner, label and list). */
    public final SmartMaterialSpinner genresSpinner;
    public final TextView genreName;
    /**
     * Receives the same argument as recyclerViewStreaming, so it is null only when that one is.
     */
    public final RecyclerView mediaRecyclerView;
    /** The season picker under the names its listeners use: the seasons spinner and the chosen
     * season's name. */
    public final SmartMaterialSpinner seasonsSpinner;
    /**
     * Receives the same argument as currentSelectedSeasons, so it is null only when that one is.
     */
    public final TextView seasonName;

    @NonNull
    public final FrameLayout tapOverlay;

    /** The duration of what plays (bound to the controller's duration). */
    @NonNull
    public final TextView widgetView;

    /**
     * The project's player view, stored like any other view; this class starts no playback on it.
     */
    @NonNull
    public final EasyPlexPlayerView tubitvPlayer;

    @NonNull
    public final FrameLayout viewMediaError;

    @NonNull
    public final FrameLayout viewMediaIsPremuim;

    /** The title of what plays (bound to the controller's title). */
    @NonNull
    public final TextView widgetViewText;

    /** The label of what plays (bound to the controller's label). */
    @NonNull
    public final TextView widgetViewText0;

    @NonNull
    public final FrameLayout viewStatus;

    @NonNull
    public final TextView viewTextMovieListGenreName;

    @NonNull
    public final TextView viewTextSerieListGenreName;

    /**
     * vpaidWebview and webviewPlayer are two separate WebViews, and nothing in this class loads
     * content into either.
     */
    @NonNull
    public final WebView vpaidWebview;

    @NonNull
    public final WebView webviewPlayer;

    @NonNull
    public final GridItemImageView wifiBtClose;

    /**
     * A CardView like playerError; this class only stores it.
     */
    @NonNull
    public final CardView wifiWarning;

    /** The controller the texts are bound to (variable 3). */
    @Nullable
    protected PlayerController mController;

    /**
     * Protected, so only a subclass builds it. The views must arrive in exactly this order,
     * because neighbouring parameters of the same type, such as the six close ImageViews, would
     * accept a swapped view without a compile error.
     */
    protected PlayerViewHolder(DataBindingComponent bindings, View root,
            FrameLayout bottomSheet,
            LinearLayout btnRetry,
            ImageView closeEpisode,
            ImageView closeMoviesList,
            ImageView closeQualities,
            ImageView closeSeriesList,
            ImageView closeStreaming,
            ImageView closeSubstitle,
            TextView cuepointIndictor,
            TextView currentSelectedSeasons,
            TextView currentStreamingGenre,
            GridItemImageView errorBtClose,
            LinearLayout exitPlayer,
            RelativeLayout filterBtn,
            FrameLayout frameLayoutAdsRemaining,
            FrameLayout frameLayoutMoviesList,
            FrameLayout frameLayoutSeasons,
            FrameLayout frameLayoutSeriesList,
            FrameLayout frameLayoutStreaming,
            FrameLayout frameQualities,
            FrameLayout frameSubstitles,
            FrameLayout framlayoutMediaEnded,
            RelativeLayout genreStreamRelative,
            TextView mGenreStart,
            LinearLayout mediaGenres,
            RelativeLayout movieListBtn,
            SmartMaterialSpinner moviesListSpinner,
            FrameLayout nextPlayLayout,
            SmartMaterialSpinner planetsSpinner,
            CardView playerError,
            RecyclerView recyclerViewEpisodes,
            RecyclerView recyclerViewStreaming,
            RecyclerView rvFeatured,
            RecyclerView rvQualites,
            RecyclerView rvSeriesFeatured,
            RecyclerView rvSubstitles,
            RelativeLayout serieListBtn,
            SmartMaterialSpinner seriesListSpinner,
            LinearLayout serversLoad,
            SmartMaterialSpinner spinnerMediaStreaming,
            FrameLayout tapOverlay,
            TextView widgetView,
            EasyPlexPlayerView tubitvPlayer,
            FrameLayout viewMediaError,
            FrameLayout viewMediaIsPremuim,
            TextView widgetViewText,
            TextView widgetViewText0,
            FrameLayout viewStatus,
            TextView viewTextMovieListGenreName,
            TextView viewTextSerieListGenreName,
            WebView vpaidWebview,
            WebView webviewPlayer,
            GridItemImageView wifiBtClose,
            CardView wifiWarning) {
        // Three observables are watched: the controller's title, label and duration.
        super(bindings, root, 3);
        // Each field is final and set once here, so the binding cannot be pointed at other views.
        // A different layout tree needs a new instance.
        this.bottomSheet = bottomSheet;
        this.btnRetry = btnRetry;
        this.closeEpisode = closeEpisode;
        this.closeMoviesList = closeMoviesList;
        this.closeQualities = closeQualities;
        this.closeSeriesList = closeSeriesList;
        this.closeStreaming = closeStreaming;
        this.closeSubstitle = closeSubstitle;
        this.cuepointIndictor = cuepointIndictor;
        this.currentSelectedSeasons = currentSelectedSeasons;
        this.currentStreamingGenre = currentStreamingGenre;
        this.errorBtClose = errorBtClose;
        this.exitPlayer = exitPlayer;
        this.filterBtn = filterBtn;
        this.frameLayoutAdsRemaining = frameLayoutAdsRemaining;
        this.frameLayoutMoviesList = frameLayoutMoviesList;
        this.frameLayoutSeasons = frameLayoutSeasons;
        this.frameLayoutSeriesList = frameLayoutSeriesList;
        this.frameLayoutStreaming = frameLayoutStreaming;
        this.frameQualities = frameQualities;
        this.frameSubstitles = frameSubstitles;
        this.framlayoutMediaEnded = framlayoutMediaEnded;
        this.genreStreamRelative = genreStreamRelative;
        this.mGenreStart = mGenreStart;
        this.mediaGenres = mediaGenres;
        this.movieListBtn = movieListBtn;
        this.moviesListSpinner = moviesListSpinner;
        this.nextPlayLayout = nextPlayLayout;
        this.planetsSpinner = planetsSpinner;
        this.playerError = playerError;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.recyclerViewStreaming = recyclerViewStreaming;
        this.rvFeatured = rvFeatured;
        this.rvQualites = rvQualites;
        this.rvSeriesFeatured = rvSeriesFeatured;
        this.rvSubstitles = rvSubstitles;
        this.serieListBtn = serieListBtn;
        this.seriesListSpinner = seriesListSpinner;
        this.serversLoad = serversLoad;
        this.spinnerMediaStreaming = spinnerMediaStreaming;
        // genresSpinner now names the same spinner as spinnerMediaStreaming, so a listener or
        // adapter set through either name replaces one set through the other.
        this.genresSpinner = spinnerMediaStreaming;
        // Text written through genreName shows in the currentStreamingGenre view, and text written
        // through that name shows here too.
        this.genreName = currentStreamingGenre;
        // mediaRecyclerView and recyclerViewStreaming are one list, so a later adapter assignment
        // under either name wins.
        this.mediaRecyclerView = recyclerViewStreaming;
        // seasonsSpinner is the planetsSpinner object, so both names observe the same selection.
        this.seasonsSpinner = planetsSpinner;
        // seasonName and currentSelectedSeasons write to the same TextView.
        this.seasonName = currentSelectedSeasons;
        this.tapOverlay = tapOverlay;
        // widgetView, widgetViewText and widgetViewText0 back the three watched observables. This
        // class only stores them and writes no text to any of them.
        this.widgetView = widgetView;
        this.tubitvPlayer = tubitvPlayer;
        this.viewMediaError = viewMediaError;
        this.viewMediaIsPremuim = viewMediaIsPremuim;
        this.widgetViewText = widgetViewText;
        this.widgetViewText0 = widgetViewText0;
        this.viewStatus = viewStatus;
        this.viewTextMovieListGenreName = viewTextMovieListGenreName;
        this.viewTextSerieListGenreName = viewTextSerieListGenreName;
        this.vpaidWebview = vpaidWebview;
        this.webviewPlayer = webviewPlayer;
        this.wifiBtClose = wifiBtClose;
        this.wifiWarning = wifiWarning;
    }
}
