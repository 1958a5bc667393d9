/*
 * Routes LiveData emissions by a fixed id: id 0 hands a Media to
 * StreamingetailsActivity.onMediaLoaded, id 3 fills AnimeDetailsActivity's whole detail screen
 * from a Media, and every other id ignores the value. For id 3 the emitted Media drives three
 * stages in order. First it binds images and text. Next it starts follow-up loads for related
 * titles, cast, comment count, favorite state and watch history, whose results arrive through
 * other observers it registers on the activity's LiveData and Rx streams. Last it chooses ads and
 * wires click and scroll listeners. The handler also writes the activity's animes, sourceKey and
 * nativeAdLoader fields, which other activity code can read later.
 */
package com.seldelio.plus.ui.streaming;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.binding.AnimeDetailsBinding;

import app.ui.AppUtils;

import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.AnimeDialogClickListener;
import app.ui.listeners2.AnimeScrollListener;
import app.ui.listeners2.DialogClickListener;
import app.ui.listeners2.MultiActionClickListener;
import app.ui.listeners2.MediaDetailsClickListener;
import app.ui.listeners2.EmptyAdListener;
import app.ui.listeners2.HistoryObserver;
import app.ui.listeners2.NativeAdListener;
import app.ui.listeners2.ResumeObserver2;
import app.ui.listeners2.SearchSuggestionSelectListener;

import com.applovin.impl.tu_2;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.f_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Animes;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.certifications.Certification;
import com.seldelio.plus.data.model.genres.Genre;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.search.SearchLiveDataObserver;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import media.viewmodel.MediaRepository;

import sections.MediaSection;

import timber.log.Timber;

/**
 * One Observer class serves several LiveData sources. $id picks the handler and F$0 holds its
 * receiver, so the id given at construction must match both the receiver type and the emitted
 * value type, or the cast throws ClassCastException.
 *
 * Every id other than 0 to 3 submitted a page to NetworksItemSelectedListener's networks list;
 * that class is not in the repo, so the branch comes back with it (first commit). Ids 1 and 2
 * were the PayPal SDK's own view observers, which R8 merged in and no app code makes.
 */
public final /* synthetic */ class DetailsLiveDataObserver implements Observer {
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object F$0;

    /**
     * Receiver first, id second; the id is fixed for the observer's lifetime, so one instance
     * always runs the same branch.
     */
    public /* synthetic */ DetailsLiveDataObserver(Object obj, int i) {
        this.$id = i;
        this.F$0 = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.F$0;
        switch (this.$id) {
            case 0:
                // Id 0 does no work of its own and leaves all binding to the activity's static
                // handler.
                StreamingetailsActivity.onMediaLoaded((StreamingetailsActivity) obj2, (Media) obj);
                return;
            case 3:
                {
                    Media media = (Media) obj;
                    int i = AnimeDetailsActivity.defaultFlag;
                    AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj2;
                    // Builds the activity's Animes record from the emitted Media, passing the id
                    // twice and reusing the poster path and name; it is replaced on every
                    // emission.
                    animeDetailsActivity.animes = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                    String posterPath = media.getPosterPath();
                    // Loads the poster path, not a separate backdrop address, into the backdrop as
                    // a center-cropped bitmap, with a placeholder color until it arrives and a
                    // cross-fade once it does.
                    Glide.with(animeDetailsActivity.getApplicationContext()).asBitmap().load(posterPath).centerCrop()
                            .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .transition(BitmapTransitionOptions.withCrossFade()).into(animeDetailsActivity.viewBinding.backdropImage);
                    // Only when getBlurMode is 1 is the backdrop loaded a second time with a
                    // BlurEffect and the poster image filled; otherwise posterImage is not touched
                    // here.
                    if (animeDetailsActivity.settingsProvider.loadConfig().getBlurMode() == 1) {
                        // This second request targets the same ImageView, so Glide cancels the
                        // unblurred request above and the blurred image is the one that stays.
                        Glide.with(animeDetailsActivity).load(posterPath).apply(RequestOptions.bitmapTransform(new BlurTransformation(5, 2)))
                                .into(animeDetailsActivity.viewBinding.backdropImage);
                        Glide.with(animeDetailsActivity.getApplicationContext()).asBitmap().load(posterPath).centerCrop()
                                .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .transition(BitmapTransitionOptions.withCrossFade()).into(animeDetailsActivity.viewBinding.posterImage);
                    }
                    String name = media.getName();
                    animeDetailsActivity.viewBinding.titleText.setText(name);
                    // A null or empty season list skips the whole block, so seasonsText, the
                    // spinner and its listener keep whatever they held before.
                    if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                        animeDetailsActivity.viewBinding.seasonsText.setText("Seasons: " + media.getSeasons().size());
                        // "Specials" are counted above but not offered as a selectable season
                        Iterator<MediaSection> it = media.getSeasons().iterator();
                        while (it.hasNext()) {
                            if (it.next().getName().equals("Specials")) {
                                it.remove();
                            }
                        }
                        animeDetailsActivity.viewBinding.seasonsSpinner.setItem(media.getSeasons());
                        // Selection 0 picks the first remaining season; if Specials was the only
                        // season, the spinner is handed an empty list.
                        animeDetailsActivity.viewBinding.seasonsSpinner.setSelection(0);
                        animeDetailsActivity.viewBinding.seasonsSpinner.setOnItemSelectedListener(new SearchSuggestionSelectListener(animeDetailsActivity, media));
                    }
                    String releaseDate = media.getReleaseDate();
                    TextView textView = animeDetailsActivity.viewBinding.yearText;
                    MutableLiveData<String> textLiveData = AppUtils.textLiveData;
                    if (releaseDate != null && !releaseDate.trim().isEmpty()) {
                        // Parses the full date and reformats only the year, so "2019-07-15" shows
                        // "2019"; on a ParseException the stack trace is logged at debug level and
                        // yearText keeps its previous text.
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                        try {
                            textView.setText(simpleDateFormat2.format(simpleDateFormat.parse(releaseDate)));
                        } catch (ParseException e) {
                            Object[] objArr = {Arrays.toString(e.getStackTrace())};
                            Timber.d("%s", objArr);
                        }
                    } else {
                        // A blank or null date clears the year rather than leaving an older value
                        // on screen.
                        textView.setText("");
                    }
                    String overview = media.getOverview();
                    animeDetailsActivity.viewBinding.overviewText.setText(overview);
                    float voteAverage = media.getVoteAverage();
                    animeDetailsActivity.viewBinding.ratingText.setText(String.valueOf(voteAverage));
                    // The bar receives half the score, so 8.4 shows as the text "8.4" and as 4.2
                    // on the bar.
                    animeDetailsActivity.viewBinding.ratingBar.setRating(voteAverage / 2.0f);
                    // Each genre overwrites the same view and field, so only the last remains:
                    // genres [Action, Drama] leave genreText and sourceKey both at "Drama", and an
                    // empty list leaves both untouched.
                    for (Genre genre : media.getGenres()) {
                        animeDetailsActivity.viewBinding.genreText.setText(genre.getName());
                        animeDetailsActivity.sourceKey = genre.getName();
                    }
                    List<Certification> certifications = media.getCertifications();
                    if (certifications != null && !certifications.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        // Only the first certification is used; country code and rating are joined
                        // with no separator, so "US" and "PG-13" give "USPG-13".
                        Certification certification = certifications.get(0);
                        StringBuilder certificationText = sb.append(certification.getCountryCode())
                                .append(certification.getCertification());
                        animeDetailsActivity.viewBinding.certificationText.setText(certificationText);
                        // 0 is View.VISIBLE and 8 is View.GONE; the text, layout and divider are
                        // always shown or hidden together.
                        animeDetailsActivity.viewBinding.certificationText.setVisibility(0);
                        animeDetailsActivity.viewBinding.certificationLayout.setVisibility(0);
                        animeDetailsActivity.viewBinding.certificationDivider.setVisibility(0);
                        animeDetailsActivity.viewBinding.certificationText.setOnClickListener(new f_2(1, animeDetailsActivity, certification));
                    } else {
                        // certificationDivider is hidden here and shown again by the non-empty
                        // branch.
                        animeDetailsActivity.viewBinding.certificationLayout.setVisibility(8);
                        animeDetailsActivity.viewBinding.certificationDivider.setVisibility(8);
                        animeDetailsActivity.viewBinding.certificationText.setVisibility(8);
                    }
                    animeDetailsActivity.viewBinding.backButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(animeDetailsActivity, 1));
                    String viewCount = media.getViews();
                    // The views count arrives as a string and is parsed here; a value that is not
                    // a whole number throws NumberFormatException, which nothing in this method
                    // catches.
                    animeDetailsActivity.viewBinding.viewsText.setText(animeDetailsActivity.getString(R.string.views)
                            + AppUtils.formatCount(Integer.parseInt(viewCount)));
                    // The media id is parsed to an int here and again for each later repository
                    // call, so it must be a decimal integer string.
                    int parseInt = Integer.parseInt(media.getId());
                    // The request is issued first and the activity then observes the LiveData it
                    // fills, where ResumeObserver2 with id 0 receives the related list.
                    animeDetailsActivity.animeViewModel.getRelatedsAnimes(parseInt);
                    animeDetailsActivity.animeViewModel.movieRelatedsMutableLiveData.observe(animeDetailsActivity, new ResumeObserver2(0, animeDetailsActivity));
                    // With the "IMDB" option the cast comes from a separate request keyed by the
                    // TMDB id, and nothing is requested when that id is null; any other option
                    // passes the cast already in the Media to the episode adapter.
                    if (animeDetailsActivity.settingsProvider.loadConfig().getDefaultCastOption().equals("IMDB")) {
                        if (media.getTmdbId() != null) {
                            animeDetailsActivity.animeViewModel.getSerieCast(Integer.parseInt(media.getTmdbId()));
                            animeDetailsActivity.animeViewModel.serieCreditsMutableLiveData.observe(animeDetailsActivity, new SearchLiveDataObserver(animeDetailsActivity, 4));
                        }
                    } else {
                        animeDetailsActivity.episodeAdapter.setCasts(media.getCast());
                    }
                    float voteAverage2 = media.getVoteAverage();
                    animeDetailsActivity.viewBinding.voteAverageText.setText(String.valueOf(voteAverage2));
                    int premium = media.getPremium();
                    // A premium value of 1 shows the badge; any other value, including 0, hides
                    // it.
                    animeDetailsActivity.viewBinding.premiumBadge.setVisibility(premium == 1 ? 0 : 8);
                    animeDetailsActivity.viewBinding.reviewButton.setOnClickListener(new StreamingActionClickListener(1, animeDetailsActivity, media));
                    animeDetailsActivity.viewBinding.reportButton.setOnClickListener(new AnimeDialogClickListener(0, animeDetailsActivity, media));
                    if (animeDetailsActivity.settingsProvider.loadConfig().getEnableComments() == 1) {
                        MediaRepository apiService = animeDetailsActivity.apiService;
                        int animeId = Integer.parseInt(media.getId());
                        String apiToken = animeDetailsActivity.settingsProvider.loadConfig().publicText;
                        // The comment request runs on an IO thread and its result is delivered on
                        // the main thread to CommentCountObserver bound to this activity; the
                        // token sent with it comes from the loaded config.
                        apiService.mediaApi.getAnimeDetailComments(animeId, apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsActivity.CommentCountObserver(animeDetailsActivity));
                    } else {
                        // When comments are off, the layout is removed from view and no request is
                        // made.
                        animeDetailsActivity.viewBinding.commentsLayout.setVisibility(8);
                    }
                    if (!animeDetailsActivity.isRewardEnabled) {
                        animeDetailsActivity.finishAffinity();
                    }
                    // Any value other than 1 read from the app config shows the interstitial,
                    // banner and optional native ads; exactly 1 hides all four ad containers
                    // instead.
                    if (tu_2.b(animeDetailsActivity.appConfig) != 1) {
                        AppUtils.showInterstitialAd(animeDetailsActivity.settingsProvider, animeDetailsActivity, animeDetailsActivity.interstitialAd);
                        AppUtils.showBannerAds(animeDetailsActivity.settingsProvider, animeDetailsActivity, null, null, animeDetailsActivity.viewBinding, null, null);
                        // The AppLovin native ad needs both the flag at 1 and a non-null unit id;
                        // the loader is stored on the activity so it stays reachable after this
                        // method returns.
                        if (animeDetailsActivity.settingsProvider.loadConfig().getApplovinNative() == 1 && animeDetailsActivity.settingsProvider.loadConfig().getApplovinNativeUnitId() != null) {
                            (animeDetailsActivity.nativeAdLoader = new MaxNativeAdLoader(animeDetailsActivity.settingsProvider.loadConfig().getApplovinNativeUnitId(), animeDetailsActivity))
                                    .setNativeAdListener(new NativeAdListener(animeDetailsActivity));
                            animeDetailsActivity.nativeAdLoader.loadAd();
                        }
                        if (animeDetailsActivity.settingsProvider.loadConfig().getAdUnitIdNativeEnable() == 1) {
                            // The AdMob native ad is built with default video options and an
                            // EmptyAdListener; a loaded ad is handed to the forNativeAd callback.
                            AdLoader.Builder builder = new AdLoader.Builder(animeDetailsActivity, animeDetailsActivity.settingsProvider.loadConfig().getAdUnitIdNative());
                            builder.forNativeAd(new com.amazon.aps.ads.activity.a_2(animeDetailsActivity));
                            VideoOptions build = new VideoOptions.Builder().build();
                            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
                            builder.withAdListener(new EmptyAdListener()).build().loadAd(new AdRequest.Builder().build());
                        }
                    } else {
                        animeDetailsActivity.viewBinding.bannerContainer.setVisibility(8);
                        animeDetailsActivity.viewBinding.adViewContainer.setVisibility(8);
                        animeDetailsActivity.viewBinding.nativeAdContainer.setVisibility(8);
                        animeDetailsActivity.viewBinding.maxNativeAdContainer.setVisibility(8);
                    }
                    animeDetailsActivity.viewBinding.favoriteButton.setOnClickListener(new MultiActionClickListener(0, animeDetailsActivity, media));
                    // The online check runs only when online favorites are on and an access token
                    // is stored; otherwise the local repository picks the icon at once.
                    if (animeDetailsActivity.settingsProvider.loadConfig().getFavoriteOnline() == 1 && animeDetailsActivity.playerHelper.loadTokens().getAccessToken() != null) {
                        animeDetailsActivity.loginViewModel.isAnimeFavoriteOnline(media.getId());
                        animeDetailsActivity.loginViewModel.isSerieFavoriteOnlineMutableLiveData.observe(animeDetailsActivity, new com.paypal.android.platform.authsdk.captcha.ui.a_2(animeDetailsActivity, 4));
                    } else {
                        MediaRepository apiService = animeDetailsActivity.apiService;
                        int animeId = Integer.parseInt(media.getId());
                        if (apiService.mediaRepo.isFavorite(animeId)) {
                            animeDetailsActivity.viewBinding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        } else {
                            animeDetailsActivity.viewBinding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        }
                    }
                    MediaRepository apiService = animeDetailsActivity.apiService;
                    int animeId = Integer.parseInt(media.getId());
                    // Watch history is looked up by media id and the "anime" type tag, and
                    // HistoryObserver receives it for as long as the activity's lifecycle allows.
                    apiService.seriesDao.getHistory(animeId, "anime").observe(animeDetailsActivity, new HistoryObserver(animeDetailsActivity, media));
                    // The listener goes on the scroll view's ViewTreeObserver, so it runs on every
                    // scroll change.
                    animeDetailsActivity.viewBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new AnimeScrollListener(animeDetailsActivity, media));
                    AnimeDetailsBinding binding = animeDetailsActivity.viewBinding;
                    AppUtils.setupToolbar(animeDetailsActivity, binding.toolbar, binding.appBarLayout);
                    animeDetailsActivity.viewBinding.playButton.setOnClickListener(new DialogClickListener(0, animeDetailsActivity, media));
                    animeDetailsActivity.viewBinding.trailerButton.setOnClickListener(new MediaDetailsClickListener(0, animeDetailsActivity, media));
                    // Case 0 of ActionClickListener adds the anime to the user's list or takes it off.
                    animeDetailsActivity.viewBinding.shareButton.setOnClickListener(new ActionClickListener(0, animeDetailsActivity, media));
                    return;
                }
            default:
                return;
        }
    }
}
