package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Animes;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import app.ads.seriedetails.CommentsObserver;
import app.ui.AppUtils;
import app.ui.Constants;
import app.ui.DialogDismissListener;
import app.ui.GridSpacingItemDecoration;
import app.ui.SnackbarClickListener;
import app.ui.detail.DownloadsListAdapter;
import comments.CommentsAdapter;
import extras.IntentExtras;
import io.reactivex.schedulers.Schedulers;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import sources.MediaSource;
import timber.log.Timber;

/**
 * One click handler shared by several screens. `kind` picks the branch and fixes the runtime types
 * of `target` and `data`, so a mismatched pair fails with ClassCastException on click, not at
 * construction.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ActionClickListener(final int kind, final Object target, final Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(final View v) {
        // Kind 0 expects AnimeDetailsActivity with a Media, 1 a downloads ViewHolder with a
        // MediaSource, 2 SerieDetailsActivity with a Media; any other kind is handled as a source
        // picked in the player.
        switch (kind) {
            case 0: {
                final AnimeDetailsActivity screen = (AnimeDetailsActivity) target;
                // The remote list is used only when enabled in the settings and a token is present.
                if (screen.settingsProvider.loadConfig().getFavoriteOnline() != 1 || screen.playerHelper.loadTokens().getAccessToken() == null) {
                    Animes animes = screen.animes;
                    MediaRepository apiService = screen.apiService;
                    // The entity id is a string parsed to int here, so a non-numeric id throws
                    // NumberFormatException before anything changes.
                    if (apiService.mediaRepo.isFavorite(Integer.parseInt(animes.getId()))) {
                        String message = screen.getString(R.string.remove_watch_list);
                        Object[] args = new Object[0];
                        Timber.d(message, args);
                        screen.animeViewModel.removeTvFromFavorite(animes);
                        screen.viewBinding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(screen, screen.getString(R.string.removed_mylist) + animes.getName(), 0).show();
                    } else {
                        String message = screen.getString(R.string.remove_watch_list);
                        Object[] args = new Object[0];
                        Timber.d(message, args);
                        screen.animeViewModel.addtvFavorite(animes);
                        screen.viewBinding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(screen, screen.getString(R.string.added_mylist) + animes.getName(), 0).show();
                    }
                } else if (screen.isAnimeLoaded) {
                    MediaPagingRepository repo = screen.appLovinRequest;
                    String animeId = ((Media) data).getId();
                    // The database call runs on the IO scheduler and its result is delivered on
                    // the main thread.
                    b0.e_2.d(repo.database.removeAnimeFromFavorites(animeId).subscribeOn(Schedulers.io()))
                            .subscribe(new AnimeDetailsActivity.WatchlistRemoveObserver(screen));
                    screen.isAnimeLoaded = false;
                    screen.viewBinding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                } else {
                    MediaPagingRepository repo = screen.appLovinRequest;
                    String animeId = ((Media) data).getId();
                    b0.e_2.d(repo.database.addAnimeToFavorites(animeId).subscribeOn(Schedulers.io()))
                            .subscribe(new AnimeDetailsActivity.WatchlistAddObserver(screen));
                    screen.isAnimeLoaded = true;
                    screen.viewBinding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                }
                return;
            }
            case 1: {
                final DownloadsListAdapter.ViewHolder holder = (DownloadsListAdapter.ViewHolder) target;
                final MediaSource source = (MediaSource) data;
                final DownloadsListAdapter adapter = holder.adapter;
                AppUtils.startDownload(adapter.context, source.getLink(), adapter.media, adapter.configStore, null, false);
                return;
            }
            case 2: {
                final SerieDetailsActivity screen = (SerieDetailsActivity) target;
                // Without an access token the comments dialog is not opened; a login prompt is
                // shown in a snackbar instead.
                if (screen.appSettings.loadTokens().getAccessToken() == null) {
                    ConstraintLayout holderlay = screen.binding.binding_container;
                    androidx.lifecycle.MutableLiveData<String> textData = AppUtils.textLiveData;
                    Snackbar analog = Snackbar.make(holderlay, "", 0);
                    View parts = screen.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    View snackView = analog.getView();
                    // The snackbar's own background and padding are cleared so the inflated login
                    // layout fills it; that layout is added at index 0, ahead of the default
                    // content.
                    snackView.setBackgroundColor(0);
                    Snackbar.SnackbarLayout sb = (Snackbar.SnackbarLayout) snackView;
                    sb.setPadding(0, 0, 0, 0);
                    parts.findViewById(R.id.tv_undo).setOnClickListener(new SnackbarClickListener(0, analog, screen));
                    sb.addView(parts, 0);
                    analog.show();
                } else {
                    String mid = ((Media) data).getId();
                    // A new adapter on every open keeps comments from an earlier dialog out of
                    // this one.
                    screen.commentsAdapter = new CommentsAdapter();
                    final Dialog dialog = new Dialog(screen);
                    // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
                    // setContentView or the call throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(dialog.getWindow(), 0);
                    jy_2.b(dialog, layoutParams);
                    // -1 is MATCH_PARENT for both sides and gravity 80 is Gravity.BOTTOM, giving a
                    // full-screen sheet anchored at the bottom.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    layoutParams.gravity = 80;
                    RecyclerView rvComment = dialog.findViewById(R.id.rv_comments);
                    rvComment.setHasFixedSize(true);
                    rvComment.setNestedScrollingEnabled(false);
                    rvComment.setLayoutManager(new LinearLayoutManager(screen, RecyclerView.VERTICAL, false));
                    rvComment.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(screen, 0)));
                    screen.commentsAdapter.refreshListener = new io.sentry.android.core.e_2(screen, mid);
                    TextView count = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton button = dialog.findViewById(R.id.add_comment_btn);
                    EditText box = dialog.findViewById(R.id.comment_message);
                    LinearLayout layout = dialog.findViewById(R.id.no_comment_found);
                    // The fetch starts before the observer attaches; LiveData still hands over the
                    // latest value while the screen is active.
                    screen.serieViewModel.getSerieComments(Integer.parseInt(mid));
                    final CommentsObserver commentsObserver = new CommentsObserver(screen, rvComment, layout, count, button, box, mid);
                    screen.serieViewModel.serieCommentsMutableLiveData.observe(screen, commentsObserver);
                    dialog.setOnDismissListener(d -> screen.serieViewModel.serieCommentsMutableLiveData.removeObserver(commentsObserver));
                    dialog.show();
                    // Attributes are applied after show() so they land on the window that is
                    // actually displayed.
                    dialog.getWindow().setAttributes(layoutParams);
                    // The dialog is not cancelable, so back and outside taps do nothing and this
                    // button is the way to close it.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                }
                return;
            }
            // Left out until its classes are in the build (uncomment then): any other kind is the
            // player's source list (PlayerPresenter); its imports are in the first commit.
//             default: {
//                 final PlayerPresenter.ViewHolder holder = (PlayerPresenter.ViewHolder) target;
//                 final MediaSource url = (MediaSource) data;
//                 int embed = url.getEmbed();
//                 final PlayerPresenter presenter = holder.presenter;
//                 // Embedded sources open in EmbedActivity, resolvable ones go through the link resolver, the rest play directly.
//                 if (embed == 1) {
//                     String link = url.getLink();
//                     Intent intent = new Intent(presenter.context, EmbedActivity.class);
//                     intent.putExtra("link", link);
//                     presenter.context.startActivity(intent);
//                 } else if (url.getResolveLink() == 1) {
//                     AdDialogBuilder dialog = new AdDialogBuilder(presenter.context);
//                     // The stored key replaces the static apiKey only when set and the check on the
//                     // settings is false. Both keys are static, so every AdDialogBuilder sees them.
//                     if (presenter.settingsManager.getSettings().getApiKey() != null && !cx_2.e(presenter.settingsManager)) {
//                         AdDialogBuilder.apiKey = presenter.settingsManager.getSettings().getApiKey();
//                     }
//                     AdDialogBuilder.defaultKey = Constants.DEFAULT_KEY;
//                     // The callback is set before load() so the resolved link has somewhere to go.
//                     dialog.callback = new ExtractedLinkCallback(holder, url);
//                     dialog.load(url.getLink());
//                 } else {
//                     // This branch works only when the presenter's context is SeldeLioMainPlayer; any
//                     // other context throws ClassCastException.
//                     final SeldeLioMainPlayer player = (SeldeLioMainPlayer) presenter.context;
//                     final String sourceplayer = ((PlayerController) player.getPlayerController()).getVideoId();
//                     String str = ((PlayerController) player.getPlayerController()).getSubtitleUrl();
//                     String str2 = ((PlayerController) player.getPlayerController()).getMediaType();
//                     String str3 = ((PlayerController) player.getPlayerController()).getCategory();
//                     String str4 = String.valueOf(((PlayerController) player.getPlayerController()).getSeasonNumber());
//                     // Rebuilds the extras from the controller's current state, changing only this
//                     // source's link and server. The arguments are positional, so their order
//                     // matters; the nulls are fields not carried over.
//                     presenter.mediaExtras = IntentExtras.create(sourceplayer, str, str3, str2, ((PlayerController) player.getPlayerController()).getMediaName(), url.getLink(), str4, null, null, null, null, null, null, null, null, null, ((PlayerController) player.getPlayerController()).getSeasonId(), url.getServer(), ((PlayerController) player.getPlayerController()).getPosterPath(), ((PlayerController) player.getPlayerController()).getBackdropPath(), ((PlayerController) player.getPlayerController()).episodeName.value, ((PlayerController) player.getPlayerController()).episodeNumber.value, ((PlayerController) player.getPlayerController()).getEpisodeId(), null, ((PlayerController) player.getPlayerController()).genre.value, ((PlayerController) player.getPlayerController()).getImdbId(), ((PlayerController) player.getPlayerController()).getTmdbId(), ((PlayerController) player.getPlayerController()).drm.value);
//                     player.playMedia(presenter.mediaExtras);
//                     // The chooser closes only after playback has been started.
//                     presenter.parentDialog.closeDialog();
//                 }
//             }
        }
    }
}
