/*
 * Routes LiveData emissions to one of five screens, picked by the kind number given at
 * construction: a genre list fragment, movie details, settings, a player's genre media list, or
 * trailer preview. The constructor stores the target and the kind. onChanged then casts both the
 * stored target and the emitted value to the types that kind expects, so a mismatched pair throws
 * ClassCastException on the first emission, not when the observer is built. Each case reads or
 * updates only fields and methods of its target and then returns.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;


import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.browse.GenresItemSelectedListener;

import app.listeners.RelatedMediaAdapter;
import cast.CastSource;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.player.activities.GenreSelectionListener;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.trailer.TrailerPreviewActivity;

import androidx.paging.PagedList;

import plans.PlanStatus;


import app.ui.AccessDialogs;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

public final class j_2 implements Observer {
    /**
     * Kinds 1 to 4 have their own cases. Any other number falls through to the trailer preview
     * branch. (Kind 0 was PayPal Checkout's own lambda, which R8 had merged in and which no app
     * code selects.)
     */
    public final int b;
    /**
     * The screen the emissions act on. Its runtime class must match the class cast in the case
     * that b selects.
     */
    public final Object c;

    /**
     * Nothing is checked here. A wrong kind or target only fails once a value arrives.
     */
    public j_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.c;
        switch (this.b) {
            case 1:
                GenresItemSelectedListener genresItemSelectedListener = (GenresItemSelectedListener) target;
                PagedList collectionResult = (PagedList) value;
                // submitList replaces the adapter's current paged list with this one.
                genresItemSelectedListener.fragment.adapter.submitList(collectionResult);
                return;
            case 2:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                CastSource castSource = (CastSource) value;
                RelatedMediaAdapter relatedAdapter = movieDetailsActivity.playbackController;
                // The related titles replace the list outright, so a full data-set change
                // notification is needed for the adapter to redraw.
                relatedAdapter.medias = castSource.getRelated();
                relatedAdapter.notifyDataSetChanged();
                // Closes the app while the stored value is still the default one.
                if (movieDetailsActivity.preferences.getString(movieDetailsActivity.prefKey, movieDetailsActivity.prefDefault).equals(movieDetailsActivity.prefDefault)) {
                    movieDetailsActivity.finishAffinity();
                }
                // finishAffinity does not end this method, so the adapter and layout setup below
                // still run in the same call.
                movieDetailsActivity.binding.rvMylike.setAdapter(movieDetailsActivity.playbackController);
                movieDetailsActivity.binding.rvMylike.setHasFixedSize(true);
                movieDetailsActivity.binding.rvMylike.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, and false keeps items in normal order. Each
                // emission installs a new layout manager, and the next line adds one more
                // decoration every time.
                movieDetailsActivity.binding.rvMylike.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
                movieDetailsActivity.binding.rvMylike.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(movieDetailsActivity, 0)));
                // Checked after the adapter is attached so the placeholder matches the new related
                // list. 0 (VISIBLE) shows it and 8 (GONE) hides it.
                if (movieDetailsActivity.playbackController.getItemCount() == 0) {
                    movieDetailsActivity.binding.relatedNotFound.setVisibility(0);
                } else {
                    movieDetailsActivity.binding.relatedNotFound.setVisibility(8);
                }
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                PlanStatus planStatus = (PlanStatus) value;
                int settingsVersion = SettingsActivity.REQUEST_CODE;
                settingsActivity.getClass();
                // Zero or negative days left, for example 0 or -3, cancels the plan. A positive
                // count such as 5 leaves this case with no action. getDaysLeft must not be null,
                // since intValue is called on it.
                if (planStatus.getDaysLeft().intValue() <= 0) {
                    settingsActivity.authViewModel.cancelAuthSubscription();
                    // The activity is the lifecycle owner, so this observer goes away when the
                    // activity is destroyed. Each emission with no days left registers one more.
                    settingsActivity.authViewModel.authCancelPlanMutableLiveData.observe(settingsActivity, new com.paypal.android.platform.authsdk.captcha.analytics.a_2(settingsActivity, 5));
                    return;
                }
                return;
            case 4:
                callbacks.Observer observer = ((GenreSelectionListener) target).observer;
                PagedList collectionResult2 = (PagedList) value;
                // With a null list, the layout manager, decoration and submitList are skipped, but
                // the adapter below is still attached.
                if (collectionResult2 != null) {
                    observer.outer.parent.player.binding.mediaRecyclerView.setLayoutManager(new LinearLayoutManager(observer.outer.parent.player, 0, false));
                    observer.outer.parent.player.binding.mediaRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(observer.outer.parent.player, 0)));
                    observer.outer.parent.player.genreMediaAdapter.submitList(collectionResult2);
                }
                observer.outer.parent.player.binding.mediaRecyclerView.setAdapter(observer.outer.parent.player.genreMediaAdapter);
                return;
            default:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) target;
                Media media = (Media) value;
                // The trailer is chosen by the configured default. "All" hands both URLs to
                // playYoutubeTrailer. "Youtube" plays the YouTube URL with true only when that URL
                // is non-empty. Otherwise the plain trailer URL plays with false, or the no-stream
                // dialog shows if that URL is null or empty. Example: "Youtube" with an empty
                // YouTube URL and a set trailer URL ends in the last branch.
                if (trailerPreviewActivity.sessionManager.loadConfig().getDefaultTrailerDefault().equals("All")) {
                    trailerPreviewActivity.playYoutubeTrailer(media.getYoutubeTrailerUrl(), media.getName(), media.getBackdropPath(), media.getTrailerUrl());
                } else if (trailerPreviewActivity.sessionManager.loadConfig().getDefaultTrailerDefault().equals("Youtube") && media.getYoutubeTrailerUrl() != null && !media.getYoutubeTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getYoutubeTrailerUrl(), media.getName(), media.getBackdropPath(), true);
                } else if (media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                    AccessDialogs.showNoStream(trailerPreviewActivity);
                } else {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), false);
                }
                // Poster, title, genres, overview, banner, ad layout and media type are filled in
                // after every one of the four branches, including the no-stream dialog.
                trailerPreviewActivity.loadPoster(media.getPosterPath());
                String name = media.getName();
                trailerPreviewActivity.getBinding().titleText.setText(name);
                trailerPreviewActivity.showGenres(media.getGenres());
                String overview = media.getOverview();
                trailerPreviewActivity.getBinding().overviewText.setText(overview);
                AppUtils.setupBanner(trailerPreviewActivity, trailerPreviewActivity.getBinding().bannerContainer, null);
                AppUtils.setupAdLayout(trailerPreviewActivity, trailerPreviewActivity.getBinding().adLayout);
                trailerPreviewActivity.showMediaType(media);
                return;
        }
    }
}
