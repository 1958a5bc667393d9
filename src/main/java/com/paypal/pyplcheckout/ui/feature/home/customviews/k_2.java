/*
 * Routes LiveData emissions in the same way as j_2, but to another set of targets: a genre list
 * fragment, movie details resume progress, PayPal subscription status in settings, a player's
 * related media list, and trailer preview. The kind given to the constructor selects the case.
 * onChanged casts both the stored target and the emitted value to that case's types, so a
 * mismatched pair throws ClassCastException when a value arrives. Cases 1 and 5 do the same work
 * as j_2's case 1 and default. Case 4 differs only in its listener class and in using
 * relatedMediaAdapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import subscriptions.SubscriptionState;

import app.ui.browse.GenresItemSelectedListener;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.player.activities.GenreSelectionListenerB;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.trailer.TrailerPreviewActivity;

import androidx.paging.PagedList;

import app.ui.AccessDialogs;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

/**
 * Observer using the same routing scheme with another set of targets. Kinds 1 to 5 have their own
 * cases; any other kind does nothing. (Kind 0 and the default were PayPal Checkout's own lambdas,
 * which R8 had merged in and which no app code selects.)
 */
public final class k_2 implements Observer {

    /**
     * Selects the case in onChanged. It is set once by the constructor.
     */
    public final int b;
    /**
     * The target screen. Its class must be the one cast in the case that b selects.
     */
    public final Object c;

    @Override
    public final void onChanged(Object value) {
        Object target = this.c;
        switch (this.b) {
            case 1:
               GenresItemSelectedListener genresItemSelectedListener = (GenresItemSelectedListener) target;
                PagedList collectionResult = (PagedList) value;
                genresItemSelectedListener.fragment.adapter.submitList(collectionResult);
                return;
            case 2:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                Resume resume = (Resume) value;
                // A null resume sets the bar to 0 and hides both the bar and the check mark.
                if (resume != null) {
                    int defaultIndex = MovieDetailsActivity.DEFAULT_INDEX;
                    movieDetailsActivity.getClass();
                    // The saved position counts only when all of these hold: a position exists,
                    // the user has an id, that id as a string equals the resume's user id, and the
                    // resume's device id equals this device's. If any test fails, the bar is reset
                    // and hidden. getDeviceId must not be null once this test is reached.
                    if (resume.getPosition() == null || movieDetailsActivity.userSession.getUser().getId() == null || !String.valueOf(movieDetailsActivity.userSession.getUser().getId()).equals(resume.getUserId()) || !resume.getDeviceId().equals(AppUtils.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                        movieDetailsActivity.binding.resumeProgressBar.setVisibility(8);
                        movieDetailsActivity.binding.resumeProgressCheck.setVisibility(8);
                    } else {
                        movieDetailsActivity.binding.resumeProgressCheck.setVisibility(8);
                        // Percent is position times 100 over duration, or 0 when duration is 0 or
                        // less. For example, 1800 of 5400 gives 33.33, and the int cast below
                        // turns that into 33.
                        double percent = resume.getDuration().intValue() > 0 ? resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue() : 0;
                        movieDetailsActivity.binding.epResumeTitle.setText(movieDetailsActivity.currentMedia.getSubtitle());
                        movieDetailsActivity.binding.timeRemaning.setText(AppUtils.formatDuration(com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration().intValue()), true));
                        movieDetailsActivity.binding.resumeProgressBar.setProgress((int) percent);
                    }
                } else {
                    movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(8);
                    movieDetailsActivity.binding.resumeProgressCheck.setVisibility(8);
                }
                // Visibility of the bar, the time text and the resume row is decided apart from
                // the block above. A null resume, a null position, a missing user id or a
                // different user hides all three. Otherwise all three are shown.
                if (resume == null || resume.getPosition() == null || movieDetailsActivity.userSession.getUser().getId() == null || !String.valueOf(movieDetailsActivity.userSession.getUser().getId()).equals(resume.getUserId())) {
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(8);
                    movieDetailsActivity.binding.timeRemaning.setVisibility(8);
                    movieDetailsActivity.binding.resumeLinear.setVisibility(8);
                    return;
                }
                movieDetailsActivity.binding.resumeProgressBar.setVisibility(0);
                movieDetailsActivity.binding.timeRemaning.setVisibility(0);
                movieDetailsActivity.binding.resumeLinear.setVisibility(0);
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                SubscriptionState subscriptionState = (SubscriptionState) value;
                int settingsVersion = SettingsActivity.REQUEST_CODE;
                settingsActivity.getClass();
                // Only the exact, case-sensitive status "expired" cancels the PayPal subscription.
                // Other values such as "active" or "Expired" leave this case with no action.
                // getStatus must not be null.
                if (subscriptionState.getStatus().equals("expired")) {
                    settingsActivity.authViewModel.cancelAuthSubscriptionPaypal();
                    // The activity is the lifecycle owner, so the observer ends with it. Each
                    // "expired" emission adds another observer.
                    settingsActivity.authViewModel.authCancelPaypalMutableLiveData.observe(settingsActivity, new com.paypal.android.platform.authsdk.authcommon.ui.webview.c_2(settingsActivity, 4));
                    return;
                }
                return;
            case 4:
                callbacks.Observer observer = ((GenreSelectionListenerB) target).observer;
                PagedList collectionResult2 = (PagedList) value;
                // A null list skips the layout setup and submitList, yet relatedMediaAdapter is
                // still attached below.
                if (collectionResult2 != null) {
                    observer.outer.parent.player.binding.mediaRecyclerView.setLayoutManager(new LinearLayoutManager(observer.outer.parent.player, 0, false));
                    observer.outer.parent.player.binding.mediaRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(observer.outer.parent.player, 0)));
                    observer.outer.parent.player.relatedMediaAdapter.submitList(collectionResult2);
                }
                observer.outer.parent.player.binding.mediaRecyclerView.setAdapter(observer.outer.parent.player.relatedMediaAdapter);
                return;
            case 5:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) target;
                Media media = (Media) value;
                // "All" passes both URLs to playYoutubeTrailer. "Youtube" with a non-empty YouTube
                // URL plays that URL with true. Any other case plays the trailer URL with false,
                // or shows the no-stream dialog when that URL is null or empty.
                if (trailerPreviewActivity.sessionManager.loadConfig().getDefaultTrailerDefault().equals("All")) {
                    trailerPreviewActivity.playYoutubeTrailer(media.getYoutubeTrailerUrl(), media.getName(), media.getBackdropPath(), media.getTrailerUrl());
                } else if (trailerPreviewActivity.sessionManager.loadConfig().getDefaultTrailerDefault().equals("Youtube") && media.getYoutubeTrailerUrl() != null && !media.getYoutubeTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getYoutubeTrailerUrl(), media.getName(), media.getBackdropPath(), true);
                } else if (media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                    AccessDialogs.showNoStream(trailerPreviewActivity);
                } else {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), false);
                }
                // The details below are filled in whichever playback branch ran, even after the
                // no-stream dialog.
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

    public k_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }
}
