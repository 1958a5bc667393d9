package com.seldelio.plus.ui.downloadmanager.ui.settings;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.f_2;

import java.text.ParseException;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.seldelio.plus.R;

import app.ads.seriedetails.CommentCountSubscriber;
import app.ads.seriedetails.HistoryObserver;
import app.ads.seriedetails.MediaActionClickListener;
import app.ads.seriedetails.RatingSubmitListener;
import app.ads.seriedetails.ReportObserver;
import app.ads.seriedetails.ScrollTitleListener;
import app.ads.seriedetails.SeasonItemSelectedListener;
import app.ads.seriedetails.SeekBarAverageListener;
import app.ads.seriedetails.WatchListRemoveSubscriber;
import app.ads.seriedetails.WatchlistObserver;
import app.network3.ApiService;
import app.ui.AppUtils;
import app.ui.listeners2.ActionClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.binding.MovieDetailBindingBase;
import com.xw.repo.BubbleSeekBar;
import timber.log.Timber;

/**
 * Wires the series screen when its details arrive (GET series/show): the title, overview, year,
 * poster, the season spinner, whose selection lists the season's episodes, the cast row, the
 * watchlist heart, the report and rating sheets, the comments sheet and its count, sharing, the
 * continue-watching row and the toolbar title that shows once the page is scrolled. The series
 * screen registers it with kind 2.
 */
public final class HomeObserver2 implements Observer<Media> {
    public final Object owner;
    public final int kind;

    public HomeObserver2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media serie) {
        SerieDetailsActivity activity = (SerieDetailsActivity) owner;
        MovieDetailBindingBase binding = activity.binding;
        // The screen was destroyed before the answer came.
        if (binding == null || serie == null) {
            return;
        }
        activity.media = serie;
        activity.seriesId = serie.getId();
        binding.serieTitle.setText(serie.getName());
        binding.serieName.setText(serie.getName());
        binding.serieOverview.setText(serie.getOverview());
        try {
            activity.setReleaseYear(serie.getReleaseDate());
        } catch (ParseException e) {
            Timber.e(e, "Bad first air date %s", serie.getReleaseDate());
        }
        Glide.with(activity).load(serie.getPosterPath()).into(binding.imageMoviePoster);
        // One spinner row per season; choosing one lists its episodes.
        if (serie.getSeasons() != null && !serie.getSeasons().isEmpty()) {
            binding.mseason.setText(String.valueOf(serie.getSeasons().size()));
            binding.planetsSpinner.setItem(serie.getSeasons());
            binding.planetsSpinner.setOnItemSelectedListener(new SeasonItemSelectedListener(activity, serie));
        }
        // The cast row: the series' own cast, or with the settings' "IMDB" option its TMDB
        // credits (GET tv/{id}/credits by its TMDB id, none without one).
        if ("IMDB".equals(activity.settingsProvider.loadConfig().getDefaultCastOption())) {
            if (serie.getTmdbId() != null) {
                activity.serieViewModel.getSerieCast(Integer.parseInt(serie.getTmdbId()));
                activity.serieViewModel.serieCreditsMutableLiveData.observe(activity, new f_2(activity, 1));
            }
        } else {
            activity.episodeAdapter.setCasts(serie.getCast());
        }
        // The genre, the users' score and the related series, as the movie screen shows them.
        if (serie.getGenres() != null) {
            for (com.seldelio.plus.data.model.genres.Genre genre : serie.getGenres()) {
                binding.mgenres.setText(genre.getName());
            }
        }
        binding.userReview.setText(String.valueOf(serie.getVoteAverage()));
        binding.ratingBar.setRating(serie.getVoteAverage() / 2.0f);
        activity.repository.mediaApi.getRelatedSeries(Integer.parseInt(serie.getId()),
                        activity.settingsProvider.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(related -> {
                    activity.toolbarBinding.medias = related.getRelated();
                    binding.rvMylike.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity, 0, false));
                    binding.rvMylike.setAdapter(activity.toolbarBinding);
                    binding.relatedNotFound.setVisibility(activity.toolbarBinding.getItemCount() == 0
                            ? android.view.View.VISIBLE : android.view.View.GONE);
                }, error -> Timber.e(error, "Related series of %s", serie.getId()));
        setupWatchlist(activity, serie);
        // Continue watching: the series' last watched episode from the device's history (kind
        // "serie"), with its resume bar; the row's play button goes through the premium gate.
        activity.repository.seriesDao.getHistory(Integer.parseInt(serie.getId()), "serie")
                .observe(activity, new HistoryObserver(activity, serie));
        binding.report.setOnClickListener(v -> showReport(activity, serie));
        binding.review.setOnClickListener(v -> showReview(activity, serie));
        // The comments sheet (signed out: the login prompt).
        binding.floatingCommentIcon.setOnClickListener(new ActionClickListener(2, activity, serie));
        binding.shareIcon.setOnClickListener(new MediaActionClickListener(activity, serie));
        // The series' name shows in the toolbar once the page is scrolled down.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTitleListener(activity, serie));
        // The count of comments (GET media/series/detail/comments) only with comments on
        // (setting enable_comment); otherwise its row is hidden.
        if (activity.settingsProvider.loadConfig().getEnableComments() == 1) {
            activity.repository.mediaApi.getSeriesDetailComments(Integer.parseInt(serie.getId()),
                            activity.settingsProvider.loadConfig().publicText)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentCountSubscriber(activity));
        } else {
            binding.commentsizeLinear.setVisibility(android.view.View.GONE);
        }
    }

    /** The rating sheet: four sliders whose average goes to POST media/addrating. */
    private void showReview(SerieDetailsActivity activity, Media serie) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(serie.getName());
        // Moving any of the four sliders shows their average in the rating label.
        TextView average = dialog.findViewById(R.id.userRating);
        BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar motion = dialog.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
        for (BubbleSeekBar bar : new BubbleSeekBar[]{story, characters, motion, music}) {
            bar.setOnProgressChangedListener(new SeekBarAverageListener(average, story, characters, motion, music));
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(new RatingSubmitListener(activity, serie,
                dialog.findViewById(R.id.storySeekbar), dialog.findViewById(R.id.caractersSeekbar),
                dialog.findViewById(R.id.mottionsdesginSeekbar), dialog.findViewById(R.id.musicSeekbar), dialog));
        dialog.show();
    }

    /** True while the series is in the signed-in user's list. */
    private boolean inWatchlist;
    /** Set by a click, after which the state asked for on opening no longer applies. */
    private boolean watchlistChanged;

    /**
     * The heart shows whether the series is in the user's list (GET serie/isMovieFavorite); a
     * click adds it (POST serie/addtofav) or removes it (DELETE serie/removefromfav). Signed out,
     * a click only says that signing in is needed.
     */
    private void setupWatchlist(SerieDetailsActivity activity, Media serie) {
        ApiService api = activity.repository.genreCache;
        boolean signedIn = activity.appSettings.loadTokens().getAccessToken() != null;
        if (signedIn) {
            api.isSeriesFavorite(serie.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(state -> {
                                if (!watchlistChanged) {
                                    showWatchlist(activity, "1".equals(state.getStatus()));
                                }
                            },
                            error -> Timber.e(error, "Watchlist state of %s", serie.getId()));
        }
        activity.binding.favoriteIcon.setOnClickListener(v -> {
            if (!signedIn) {
                AppUtils.showToast(activity, activity.getString(R.string.login));
            } else if (inWatchlist) {
                watchlistChanged = true;
                showWatchlist(activity, false);
                api.removeSeriesFromFavorites(serie.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchListRemoveSubscriber(activity));
            } else {
                watchlistChanged = true;
                showWatchlist(activity, true);
                api.addSeriesToFavorites(serie.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistObserver(activity));
            }
        });
    }

    private void showWatchlist(SerieDetailsActivity activity, boolean inList) {
        inWatchlist = inList;
        activity.binding.favoriteImage.setImageResource(inList ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** The report sheet: the user's text about the series goes to POST report. */
    private void showReport(SerieDetailsActivity activity, Media serie) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(true);
        TextView title = dialog.findViewById(R.id.movietitle);
        EditText message = dialog.findViewById(R.id.et_post);
        title.setText(serie.getName());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
            if (TextUtils.isEmpty(message.getText().toString())) {
                AppUtils.showToast(activity, activity.getString(R.string.report_hint));
                return;
            }
            activity.serieViewModel.reportMutableLiveData.removeObservers(activity);
            activity.serieViewModel.reportMutableLiveData.setValue(null);
            activity.serieViewModel.sendReport(serie.getName(), message.getText().toString());
            ReportObserver reportObserver = new ReportObserver(activity, dialog);
            activity.serieViewModel.reportMutableLiveData.observe(activity, report -> {
                if (report != null) {
                    reportObserver.onChanged(report);
                }
            });
        });
        dialog.show();
    }
}
