/*
 * Handles one click in one of three ways chosen by mode: close a snackbar and restart at the login
 * screen, toggle a home slider item in the watchlist, or open the details screen for a media item.
 * The watchlist toggle uses a server-backed list when the loaded config enables online favorites
 * and an access token exists, and a local database list otherwise. Both paths run the storage call
 * on the io scheduler and change the slide's icon and label at once on the click thread. Fields
 * are set once in the constructor and cast on each click.
 */
package app.ui;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.data.local.entity.Animes;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.featureds.Featured;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.viewmodels.ActionDispatcher;
import com.google.android.material.snackbar.Snackbar;

import adapters.SliderAdapter;
import app.listeners.WatchlistRemovedObserver2;
import app.listeners.WatchlistRemovedToastObserver;

import io.reactivex.Completable;
import media.viewmodel.MediaPagingRepository;

/**
 * Mode selects the action and fixes the types of target and context: 0 needs a Snackbar and an
 * Activity, 1 a home slider page (SliderAdapter.SlideViewHolder) and its Featured, and any other
 * mode a Media and a Context that is an Activity.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Read on every click; every value other than 0 and 1 falls to the details-screen branch.
     */
    public final int mode;
    public final Object target;
    public final Object context;


    public ActionClickListener(int mode, Object target, Object context) {
        this.mode = mode;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        int type = this.mode;
        switch (type) {
            case 0: {
                Snackbar snackbar = (Snackbar) this.target;
                // The snackbar is dismissed first, then the login screen is started and the
                // current activity is finished, so back does not return to it.
                snackbar.dismiss();
                Activity activity = (Activity) this.context;
                activity.startActivity(new Intent(activity, com.seldelio.plus.ui.login.LoginActivity.class));
                activity.finish();
                return;
            }
            case 1: {
                SliderAdapter.SlideViewHolder holder = (SliderAdapter.SlideViewHolder) target;
                Featured auxiliar = (Featured) context;
                SliderAdapter outer = holder.outer;
                // Both conditions are needed for the server list: a favoriteOnline value other
                // than 1, or a null access token, sends the click to the local branch.
                if (outer.appConfig.loadConfig().getFavoriteOnline() == 1 && outer.tokenStore.loadTokens().getAccessToken() != null) {
                    // Online state comes from the slider's inWatchlist flag rather than a storage
                    // query, unlike the local branch below.
                    if (outer.inWatchlist) {
                        // Remove from Watchlist
                        MediaPagingRepository pagingRepo = outer.pagingRepository;
                        String idStr = String.valueOf(auxiliar.getId());
                        // The removal is subscribed on the io scheduler and its result goes to
                        // WatchlistRemovedObserver2 with the holder; the icon and label below
                        // change without waiting for that result.
                        b0.e_2.d(pagingRepo.database.removeAnimeFromFavorites(idStr).subscribeOn(Schedulers.io())).subscribe(new WatchlistRemovedObserver2(holder));

                        holder.binding.watchlistIcon.setImageResource(com.seldelio.plus.R.drawable.add_from_queue);
                        holder.binding.watchlistText.setText(outer.activity.getText(com.seldelio.plus.R.string.add_to_my_list_player));
                    } else {
                        // Add to Watchlist
                        Object[] logArgs = new Object[0];
                        timber.log.Timber.d("Added To Watchlist", logArgs);

                        MediaPagingRepository pagingRepo = outer.pagingRepository;
                        String idStr = String.valueOf(auxiliar.getId());
                        // Adding mirrors removal: the same id string, the io scheduler, and an
                        // observer given the holder.
                        b0.e_2.d(pagingRepo.database.addAnimeToFavorites(idStr).subscribeOn(Schedulers.io())).subscribe(new WatchlistRemovedToastObserver(holder));

                        holder.binding.watchlistIcon.setImageResource(com.seldelio.plus.R.drawable.ic_in_favorite);
                        holder.binding.watchlistText.setText(outer.activity.getText(com.seldelio.plus.R.string.added_mylist));
                    }
                } else {
                    // Local watchlist
                    String idStr = String.valueOf(auxiliar.getId());
                    String originalTitleStr = String.valueOf(auxiliar.getId());
                    String titleStr = auxiliar.getTitle();
                    String backdrop = auxiliar.getBackdropPath();

                    // The new entry is kept on the slider so the insert action below can read it.
                    outer.selectedAnime = new Animes(idStr, originalTitleStr, titleStr, backdrop);

                    // The id is turned into text and parsed back, so an id whose text is not a
                    // decimal int throws NumberFormatException here.
                    int idInt = Integer.parseInt(String.valueOf(auxiliar.getId()));
                    // This lookup runs on the click thread before any background work starts, and
                    // its result, not inWatchlist, picks the branch.
                    boolean isInWatchlist = outer.mediaRepository.mediaRepo.isFavorite(idInt);

                    if (isInWatchlist) {
                        // Remove from Watchlist
                        Object[] logArgs = new Object[0];
                        timber.log.Timber.d("Removed From Watchlist", logArgs);

                        // Removal is wrapped in a Completable over ActionDispatcher and handed,
                        // with the io scheduler and the slider's composite disposable, to
                        // DownloadNavigator.execute; the icon, label and toast below do not depend
                        // on its outcome.
                        DownloadNavigator.execute(Completable.fromAction(new ActionDispatcher(holder, 4)), Schedulers.io(), outer.compositeDisposable);

                        holder.binding.watchlistIcon.setImageResource(com.seldelio.plus.R.drawable.add_from_queue);
                        holder.binding.watchlistText.setText(outer.activity.getText(com.seldelio.plus.R.string.add_to_my_list_player));

                        Toast.makeText(outer.activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        // Add to Watchlist
                        Object[] logArgs = new Object[0];
                        timber.log.Timber.d("Added To Watchlist", logArgs);

                        // The lambda reads outer.selectedAnime when it runs, not when it is built,
                        // so a later click that replaces that field first would insert the newer
                        // entry.
                        DownloadNavigator.execute(Completable.fromAction(() -> outer.mediaRepository.mediaRepo.insertAnime(outer.selectedAnime)), Schedulers.io(), outer.compositeDisposable);

                        holder.binding.watchlistIcon.setImageResource(com.seldelio.plus.R.drawable.ic_in_favorite);
                        holder.binding.watchlistText.setText(outer.activity.getText(com.seldelio.plus.R.string.added_mylist));

                        Toast.makeText(outer.activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                Media media = (Media) this.target;
                Context context = (Context) this.context;
                // Type is compared with equals on the literal, so a null type matches no branch
                // and the click does nothing.
                if ("movie".equals(media.getType())) {
                    Activity activity = (Activity) context;
                    // finish only schedules this activity's end, so startActivity on the same
                    // context still runs afterwards.
                    activity.finish();
                    Intent intent = new Intent(context, MovieDetailsActivity.class);
                    // All three branches put the media under the key movie, whatever its type.
                    intent.putExtra("movie", media);
                    // setFlags replaces any flags on the intent with FLAG_ACTIVITY_NEW_TASK alone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if ("anime".equals(media.getType())) {
                    Activity activity = (Activity) context;
                    activity.finish();
                    Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if ("serie".equals(media.getType())) {
                    Activity activity = (Activity) context;
                    activity.finish();
                    Intent intent = new Intent(context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        }
    }
}
