/*
 * Turns LiveData emissions into screen updates for four activities and one listener host. The int
 * b, fixed at construction, picks which cast and which handling onChanged applies. A subscription
 * status toggles an anime's favorite icon, and a paged list goes to an adapter. A loaded Media
 * fills the whole movie details screen and starts further loads, and a profile update result
 * becomes a toast. Any other code sends a settings screen back to the splash screen. The target
 * passed in must match the code, because each branch casts c and the emitted value without checks,
 * and a mismatch throws ClassCastException on the first emission.
 */
package com.paypal.android.platform.authsdk.captcha.ui;

import actions.MediaActionListener;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.u0_2;
import androidx.lifecycle.Observer;

import app.binding.ActivityMovieDetailBinding;

import app.ui.browse.ClickHandler;
import app.ui.browse.NetworkLibObserver;
import app.ui.browse.SerieFilterSelectionListener;

import com.applovin.impl.l30;
import com.applovin.impl.tu_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Download;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.data.model.certifications.Certification;
import com.seldelio.plus.data.model.genres.Genre;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.base.BaseActionListener;
import com.seldelio.plus.ui.base.BaseMediaClickListener;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.profile.EditProfileActivity;
import com.seldelio.plus.ui.search.CreditsObserver;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.seldelio.plus.ui.streaming.CertificationClickListener;

import app.ui.AppUtils;
import app.ui.GoProClickListener;

import app.data.dao.ResumeDao;



import java.text.ParseException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import java.util.List;

import app.ui.listeners2.ClickDispatcher;


import androidx.paging.PagedList;

import moviedetailsui.CommentCountObserver;
import moviedetailsui.DownloadClickListener;
import moviedetailsui.PlayClickListener;
import moviedetailsui.ScrollChangeListener;

import app.network3.Resource;


import toast.SafeToast;

import media.viewmodel.MediaRepository;

import resume.ResumeClickListener;


import subscriptions.SubscriptionState;

// Observer shared by several screens; b selects the callback, c is its target.
public final class a_2 implements Observer {
    /**
     * b selects the branch once at construction, so an instance always handles emissions the same
     * way. Values 4 to 7 have their own case, and any other value falls to the default, which
     * casts c to SettingsActivity. (Cases 0 to 3 were PayPal Checkout's own lambdas, which R8 had
     * merged in and which no app code selects.)
     */
    public final int b;
    /**
     * Target of the callback, cast in each branch to the type the code b expects; as a plain final
     * reference it keeps that activity or listener reachable for as long as this observer stays
     * registered.
     */
    public final Object c;

    /**
     * Arguments come as target first and code second, the reverse of the field order; both stay
     * fixed for the life of the instance.
     */
    public a_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    /**
     * A null emission throws NullPointerException in cases 4, 6 and 7, which read the value; case
     * 5 passes it on unchanged and the default branch never reads it.
     */
    @Override
    public final void onChanged(Object o) {
        switch (this.b) {
            case 4:
                // The cast is checked only at run time, so an observer built with code 4 on a
                // LiveData of another type fails here.
                SubscriptionState subscriptionState = (SubscriptionState) o;
                int animeRequestCode = AnimeDetailsActivity.REQUEST_CODE;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.c;
                animeDetailsActivity.getClass();
                // Only status 1 marks the anime as a favorite and sets isAnimeLoaded. Any other
                // status resets both the flag and the icon, so a later emission can undo an
                // earlier one.
                // The status comes as text, "1" for in the list.
                if ("1".equals(subscriptionState.getStatus())) {
                    animeDetailsActivity.isAnimeLoaded = true;
                    animeDetailsActivity.viewBinding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else {
                    animeDetailsActivity.isAnimeLoaded = false;
                    animeDetailsActivity.viewBinding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    return;
                }
            // Case 5 hands each new PagedList to the adapter on the host, replacing what the
            // adapter shows.
            case 5:
                ((SerieFilterSelectionListener) this.c).host.adapter.submitList((PagedList) o);
                return;
            case 6:
                Media media = (Media) o;
                int movieRequestCode = MovieDetailsActivity.DEFAULT_INDEX;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.c;
                movieDetailsActivity.getClass();
                // The entry is kept on the activity, not in a local, and its last constructor
                // argument is an empty string.
                movieDetailsActivity.downloadEntry = new Download(media.getId(), media.getExternalId(), media.getPosterPath(), media.getTitle(), "");
                // Each pass overwrites genreName, so the field ends with the last genre's name; an
                // empty list leaves its earlier value, and a null list throws before anything else
                // here runs.
                for (Genre genre : media.getGenres()) {
                    movieDetailsActivity.genreName = genre.getName();
                }
                String backdropPath = media.getBackdropPath();
                // The sharp backdrop is loaded with a center crop, a placeholder colour and a
                // cross-fade; bound to the application context, the request is not cancelled with
                // the activity's lifecycle.
                Glide.with(movieDetailsActivity.getApplicationContext()).asBitmap().load(backdropPath).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(BitmapTransitionOptions.withCrossFade()).into(movieDetailsActivity.binding.imageMoviePoster);
                if (movieDetailsActivity.appConfig.loadConfig().getBlurMode() == 1) {
                    // With blur mode 1, a blurred load (radius 5, sampling 2) targets the same
                    // poster view, and Glide clears the earlier request on that view, so the blur
                    // is what stays there while the sharp image goes to the secondary poster.
                    Glide.with(movieDetailsActivity).load(backdropPath).apply(RequestOptions.bitmapTransform(new BlurTransformation(5, 2))).into(movieDetailsActivity.binding.imageMoviePoster);
                    Glide.with(movieDetailsActivity.getApplicationContext()).asBitmap().load(backdropPath).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(BitmapTransitionOptions.withCrossFade()).into(movieDetailsActivity.binding.imagePosterSecondry);
                }
                String title = media.getTitle();
                movieDetailsActivity.binding.textMovieTitle.setText(title);
                // A release date that fails to parse only prints a stack trace, and the rest of
                // the screen still fills in.
                try {
                    movieDetailsActivity.showReleaseYear(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String overview = media.getOverview();
                movieDetailsActivity.binding.textOverviewLabel.setText(overview);
                // As with genreName, each genre replaces the text, so only the last genre's name
                // stays visible.
                for (Genre genreItem : media.getGenres()) {
                    movieDetailsActivity.binding.mgenres.setText(genreItem.getName());
                }
                if (!movieDetailsActivity.isAdEnabled) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.backbutton.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(movieDetailsActivity, 3));
                String id = media.getId();
                // Integer.parseInt throws NumberFormatException on a non-numeric id, which stops
                // everything after it in this branch; each Media emission also adds one more
                // observer on the related-movies data, tied to the activity's lifecycle.
                movieDetailsActivity.movieDetailViewModel.getRelatedsMovies(Integer.parseInt(id));
                movieDetailsActivity.movieDetailViewModel.movieRelatedsMutableLiveData.observe(movieDetailsActivity, new com.paypal.pyplcheckout.ui.feature.home.customviews.j_2(movieDetailsActivity, 2));
                // Unless the configured default cast option is exactly "IMDB", the cast carried
                // inside the media feeds the adapter; with "IMDB" and a non-null external id the
                // cast is fetched by that id, and with "IMDB" and a null external id no cast is
                // loaded at all.
                if (movieDetailsActivity.appConfig.loadConfig().getDefaultCastOption() == null || !movieDetailsActivity.appConfig.loadConfig().getDefaultCastOption().equals("IMDB")) {
                    movieDetailsActivity.adManager.setCasts(media.getCastList());
                    movieDetailsActivity.binding.recyclerViewCastMovieDetail.setAdapter(movieDetailsActivity.adManager);
                } else if (media.getExternalId() != null) {
                    movieDetailsActivity.movieDetailViewModel.getMovieCast(Integer.parseInt(media.getExternalId()));
                    movieDetailsActivity.movieDetailViewModel.movieCreditsMutableLiveData.observe(movieDetailsActivity, new CreditsObserver(movieDetailsActivity, 4));
                }
                ActivityMovieDetailBinding activityMovieDetailBinding = movieDetailsActivity.binding;
                // The vote average is halved for the bar, so 7.4 shows as 3.7 stars, while the
                // review text further down shows the unhalved 7.4.
                activityMovieDetailBinding.ratingBar.setRating(media.getVoteAverage() / 2.0f);
                // getViews must hold a decimal integer; its formatted count is appended straight
                // after the views label with no separator added here.
                activityMovieDetailBinding.viewMovieViews.setText(movieDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.parseInt(media.getViews())));
                List<Certification> certifications = media.getCertifications();
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. With no certifications all
                // three views are removed. Otherwise only the first entry is shown, as country
                // code followed directly by the rating, so "US" and "PG-13" give "USPG-13".
                if (certifications == null || certifications.isEmpty()) {
                    movieDetailsActivity.binding.MovieCertification.setVisibility(8);
                    movieDetailsActivity.binding.maturityRating.setVisibility(8);
                    movieDetailsActivity.binding.viewMovieCertification.setVisibility(8);
                } else {
                    Certification certification = certifications.get(0);
                    StringBuilder sb = new StringBuilder();
                    sb.append(certification.getCountryCode());
                    sb.append(certification.getCertification());
                    movieDetailsActivity.binding.viewMovieCertification.setText(sb);
                    movieDetailsActivity.binding.viewMovieCertification.setVisibility(0);
                    movieDetailsActivity.binding.MovieCertification.setVisibility(0);
                    movieDetailsActivity.binding.viewMovieCertification.setOnClickListener(new CertificationClickListener(1, movieDetailsActivity, certification));
                }
                // The resume position is looked up by the raw string id, while the resume button
                // check further down parses the same id to an int.
                movieDetailsActivity.loadResumePosition(media.getId());
                movieDetailsActivity.binding.review.setOnClickListener(new ClickDispatcher(3, movieDetailsActivity, media));
                movieDetailsActivity.binding.ButtonPlayTrailer.setOnClickListener(new app.ui.listeners2.MediaDetailsClickListener(0, movieDetailsActivity, media));
                float rating = media.getVoteAverage();
                movieDetailsActivity.binding.userReview.setText(String.valueOf(rating));
                // Premium flag 1 shows the premium badge; the same check runs again after the ad
                // step with the same outcome.
                if (media.getPremium() == 1) {
                    movieDetailsActivity.binding.moviePremuim.setVisibility(0);
                } else {
                    movieDetailsActivity.binding.moviePremuim.setVisibility(8);
                }
                movieDetailsActivity.binding.PlayButtonIcon.setOnClickListener(new PlayClickListener(movieDetailsActivity, media));
                if (movieDetailsActivity.appConfig.loadConfig().getEnableComments() == 1) {
                    // Comments enabled (1) fetches the comment count on the computation scheduler
                    // and delivers it on the main thread to CommentCountObserver; any other value
                    // removes the comment count row.
                    movieDetailsActivity.resumeRepository.mediaApi.getMediaDetailComments(Integer.parseInt(media.getId()), movieDetailsActivity.appConfig.loadConfig().publicText).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentCountObserver(movieDetailsActivity));
                } else {
                    movieDetailsActivity.binding.commentsizeLinear.setVisibility(8);
                }
                // When tu_2.b returns 1 for the session, the three ad layouts (the AdMob and
                // AppLovin native places and the banner row) are hidden. Otherwise an
                // interstitial and banner ads are shown.
                if (tu_2.b(movieDetailsActivity.userSession) == 1) {
                    movieDetailsActivity.binding.flAdplaceholder.setVisibility(8);
                    movieDetailsActivity.binding.maxNativeAds.setVisibility(8);
                    movieDetailsActivity.binding.bannerContainer.setVisibility(8);
                } else {
                    AppUtils.showInterstitialAd(movieDetailsActivity.appConfig, movieDetailsActivity, movieDetailsActivity.appLovinInterstitialAd);
                    AppUtils.showBannerAds(movieDetailsActivity.appConfig, movieDetailsActivity, movieDetailsActivity.binding, null, null, null, null);
                }
                if (media.getPremium() == 1) {
                    movieDetailsActivity.binding.moviePremuim.setVisibility(0);
                } else {
                    movieDetailsActivity.binding.moviePremuim.setVisibility(8);
                }
                movieDetailsActivity.binding.itemDetailContainer.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(movieDetailsActivity, media));
                AppUtils.setupToolbar(movieDetailsActivity, movieDetailsActivity.binding.toolbar, movieDetailsActivity.binding.appbar);
                // Download disabled (0) only swaps the icon; the click listener below is attached
                // either way.
                if (movieDetailsActivity.appConfig.loadConfig().getEnableDownload() == 0) {
                    movieDetailsActivity.binding.downloadMovieImage.setImageResource(R.drawable.ic_notavailable);
                }
                movieDetailsActivity.binding.downloadMovie.setOnClickListener(new DownloadClickListener(0, movieDetailsActivity, media));
                movieDetailsActivity.binding.report.setOnClickListener(new BaseActionListener(2, movieDetailsActivity, media));
                movieDetailsActivity.binding.floatingCommentIcon.setOnClickListener(new MediaActionListener(movieDetailsActivity, media, 1));
                movieDetailsActivity.binding.favoriteIcon.setOnClickListener(new ClickHandler(1, movieDetailsActivity, media));
                movieDetailsActivity.binding.shareIcon.setOnClickListener(new BaseMediaClickListener(movieDetailsActivity, media, 1));
                // The local database decides the favorite icon unless online favorites are on (1)
                // and an access token exists; in that case the login view model is asked, and an
                // observer registered on the activity updates the icon later.
                if (movieDetailsActivity.appConfig.loadConfig().getFavoriteOnline() != 1 || movieDetailsActivity.downloadManager.loadTokens().getAccessToken() == null) {
                    if (movieDetailsActivity.resumeRepository.mediaDao.isFavorite(Integer.parseInt(media.getId()))) {
                        movieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        movieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    movieDetailsActivity.loginViewModel.isMovieFavoriteOnline(media.getId());
                    movieDetailsActivity.loginViewModel.isMovieFavoriteOnlineMutableLiveData.observe(movieDetailsActivity, new NetworkLibObserver(movieDetailsActivity, 1));
                }
                // The main_account preference picks whose id owns the resume data: the user's id
                // for the main account, the current profile's id otherwise.
                boolean isMainAccount = movieDetailsActivity.preferences.getBoolean("main_account", false);
                if (movieDetailsActivity.appConfig.loadConfig().getResumeDisabled() != 1) {
                    MediaRepository repository = movieDetailsActivity.resumeRepository;
                    int movieId = Integer.parseInt(media.getId());
                    Integer owner = isMainAccount ? movieDetailsActivity.userSession.getUser().getId() : movieDetailsActivity.userSession.getProfile().getProfileId();
                    // 0 while nobody is signed in (a visitor who skipped the login).
                    int ownerId = owner == null ? 0 : owner;
                    // The resume table is chosen from the repository's own preferences, while the
                    // owner id above came from the activity's; both read main_account with default
                    // false.
                    boolean repositoryMainAccount = repository.prefs.getBoolean("main_account", false);
                    ResumeDao resumeDao = repository.playlistDao;
                    // The stored account mode decides which resume table is checked.
                    if (repositoryMainAccount ? resumeDao.hasResumeMain(movieId, ownerId) : resumeDao.hasResumeProfile(movieId, ownerId)) {
                        movieDetailsActivity.binding.resumePlay.setVisibility(0);
                        movieDetailsActivity.binding.resumePlay.setOnClickListener(new ResumeClickListener(movieDetailsActivity, 1));
                    } else {
                        movieDetailsActivity.binding.resumePlay.setVisibility(8);
                    }
                }
                movieDetailsActivity.binding.buttonGoPro.setOnClickListener(new GoProClickListener(2, movieDetailsActivity, media));
                if (movieDetailsActivity.binding != null) {
                    // Schedules a task on the main looper 200 milliseconds later; it keeps the
                    // activity reachable until it runs.
                    new Handler(Looper.getMainLooper()).postDelayed(new l30(movieDetailsActivity, 3), 200L);
                }
                return;
            case 7:
                // Case 7 turns the profile update result into a short toast (0 is
                // Toast.LENGTH_SHORT).
                Resource resource = (Resource) o;
                int profileRequestCode = EditProfileActivity.PICK_IMAGE_REQUEST;
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.c;
                editProfileActivity.getClass();
                // Only SUCCESS shows the updated message; every other status, whatever it is,
                // shows the error toast.
                if (resource.status == Resource.Status2.SUCCESS) {
                    Toast.makeText(editProfileActivity, R.string.profile_updated, 0).show();
                    return;
                } else {
                    Toast.makeText(editProfileActivity, R.string.profile_update_error, 0).show();
                    return;
                }
            default:
                // Any emission, whatever its content, shows a fixed message, opens SplashActivity
                // and finishes the settings screen.
                UserAuthInfo userAuthInfo = (UserAuthInfo) o;
                int settingsRequestCode = SettingsActivity.REQUEST_CODE;
                SettingsActivity settingsActivity = (SettingsActivity) this.c;
                settingsActivity.getClass();
                // On API level 25 the message goes through SafeToast with a listener attached; on
                // every other level a plain short Toast shows the same text.
                if (Build.VERSION.SDK_INT == 25) {
                    SafeToast toast = SafeToast.makeText(settingsActivity, "Aboneliğiniz sona erdi !");
                    toast.setListener(new u0_2());
                    toast.show();
                } else {
                    Toast.makeText(settingsActivity, "Aboneliğiniz sona erdi !", 0).show();
                }
                // The splash screen starts before settings finishes, and no intent flags are set,
                // so activities below settings stay on the back stack.
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
        }
    }
}
