/*
 * Shows an anime's details screen and starts playback of its episodes. onCreate binds the layout,
 * sets up the ad SDKs when the config allows it, reads the Media from the intent, builds the view
 * models and asks AnimeViewModel for the details, while onResume and onPause attach and detach the
 * cast listeners as a pair. A spinner stays up until detailsLoaded and commentsLoaded are both
 * true, and checkAllDataLoaded then reveals the content. Playback goes from loadSources to
 * PlaybackSourceObserver, which opens a server dialog, the embed screen, a link resolver or the
 * player, and the static starters pack the first episode's first video into the player intent. The
 * nested Rx observers report results through toasts and through the activity's viewBinding.
 */
package com.seldelio.plus.ui.animes

import app.listeners.RelatedMediaAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.loading.MediaLoadingViewModel
import app.binding.AnimeDetailsBinding
import com.appodeal.ads.regulator.k_2
import com.applovin.impl.sdk.ad.l_2
import com.applovin.impl.su_2
import com.applovin.impl.tu_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appodeal.ads.Appodeal
import com.seldelio.plus.R
import com.seldelio.plus.data.local.entity.Animes
import com.seldelio.plus.data.local.entity.History
import com.seldelio.plus.data.local.entity.Media
import com.seldelio.plus.data.model.media.Resume
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer
import com.seldelio.plus.ui.player.activities.EmbedActivity
import com.seldelio.plus.ui.streaming.DetailsLiveDataObserver
import com.seldelio.plus.ui.viewmodels.AnimeViewModel
import com.seldelio.plus.ui.viewmodels.LoginViewModel
import com.seldelio.plus.ui.viewmodels.MovieDetailViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.ironsource.mediationsdk.IronSource
import com.vungle.warren.Vungle
import comments.CommentsAdapter
import app.ui.detail.CastAdapter
import loader.AdDialogBuilder
import extras.IntentExtras
import subscriptions.SubscriptionState
import app.ui.listeners2.AnimeInitializationCallback
import app.listeners.VungleLoadListener
import app.ui.listeners2.EpisodeListFragment
import app.ui.listeners2.MediaIntentExtractor
import app.ui.listeners2.PlayerChoiceListener
import timber.log.Timber
import od.AuthManager
import od.ConfigStore
import od.DeviceManager
import od.TokenStore
import cast.CastSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import media.viewmodel.MediaPagingRepository
import media.viewmodel.MediaRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.model.show.Episode
import app.model.show.StreamSource
import app.ui.AppUtils
import app.ui.GridSpacingItemDecoration

class AnimeDetailsActivity : AppCompatActivity() {
    /**
     * Used only in onDestroy, with !!, to destroy maxAd, so it must be set whenever maxAd is
     * non-null.
     */
    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var maxAd: MaxAd? = null
    /**
     * onDestroy only drops this reference; nothing shown here loads or shows it.
     */
    @JvmField
    var rewardedAd: RewardedAd? = null
    /** The comments sheet's refresh after a post (CommentSubscriber); one at a time. */
    @JvmField
    var commentsRefreshObserver: app.ui.listeners2.AnimeCommentsObserver? = null
    /**
     * Source of the episode request in loadSources, made through its mediaApi.
     */
    @Inject
    lateinit var apiService: MediaRepository

    /**
     * Registered with the cast session manager in onResume and removed in onPause, so the same
     * instance must be passed to both calls for the removal to match.
     */
    @JvmField
    val castSessionListener = CastSessionListener()

    /**
     * The shown code only resets this to false; checkAllDataLoaded reveals the content only once
     * it is true together with detailsLoaded.
     */
    @JvmField
    var commentsLoaded = false

    /**
     * Set by PlaybackSourceObserver.onSubscribe so onDestroy can dispose the pending episode
     * request; each new loadSources call replaces the stored subscription.
     */
    private var sourceDisposable: Disposable? = null

    // Shows the content once the details and the comments are both loaded
    fun checkAllDataLoaded() {
        // The check runs once per call and does nothing unless both flags are true, so whichever
        // load finishes last has to call this again for the content to appear.
        if (detailsLoaded && commentsLoaded) {
            // The 300 ms post runs on the main looper, and the binding is read again inside it
            // because onDestroy nulls it and the post may run after the screen is gone; in that
            // case the block returns without touching views.
            Handler(Looper.getMainLooper()).postDelayed({
                val detailsBinding = viewBinding ?: return@postDelayed
                detailsBinding.progressBar.visibility = View.GONE
                detailsBinding.contentLayout.visibility = View.VISIBLE
            }, 300)
        }
    }

    /**
     * Built in onCreate and handed to CastContext as the cast state listener in onResume, then
     * removed in onPause.
     */
    lateinit var adController: k_2
    /**
     * Passed unchanged into the player extras by startPlayer and startPlayerWithQuality; the shown
     * code never assigns it, so it can be null there.
     */
    @JvmField
    var sourceKey: String? = null
    lateinit var commentsAdapter: CommentsAdapter
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null

    /**
     * Any non-null value makes onResume show the sniffer message and close the task's activities.
     */
    @JvmField
    @Inject
    var applicationInfo: ApplicationInfo? = null
    @JvmField
    var animes: Animes? = null
    /**
     * Set in onCreate and nulled at the end of onDestroy; every !! use in this class and in the
     * nested observers assumes it runs between those two points.
     */
    @JvmField
    var viewBinding: AnimeDetailsBinding? = null
    /**
     * Tracks the current cast session: seeded from the session manager in onResume when null, and
     * kept up to date by CastSessionListener.
     */
    @JvmField
    var castSession: CastSession? = null
    /**
     * Read from the intent in onCreate; initMovieDetails uses its id with !!, so an intent without
     * this extra crashes the screen.
     */
    @JvmField
    var media: Media? = null

    lateinit var movieDetailViewModel: MovieDetailViewModel

    @JvmField
    var detailsLoaded: Boolean = false

    lateinit var castContext: CastContext
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var loginViewModel: LoginViewModel
    @Inject
    lateinit var dataBinder: RelatedMediaAdapter

    /**
     * When true and the config's VPN value is 1, onResume leaves this screen.
     */
    @JvmField
    @Inject
    var isVpnChecked: Boolean = false

    @Inject
    lateinit var episodeAdapter: CastAdapter
    @Inject
    lateinit var appLovinRequest: MediaPagingRepository
    /** The chosen season's episodes; the season spinner hands it each choice. */
    @Inject
    lateinit var sessionHelper: EpisodeListFragment

    @JvmField
    @Inject
    var isRewardEnabled: Boolean = false
    @JvmField
    var isWatchlisted: Boolean = false

    /** True while the server says the anime is in the signed-in user's list. */
    @JvmField
    var isAnimeLoaded: Boolean = false
    @Inject
    lateinit var binding: MediaLoadingViewModel

    lateinit var animeViewModel: AnimeViewModel
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var downloadManager: DeviceManager
    @Inject
    lateinit var appConfig: AuthManager
    @Inject
    lateinit var playerHelper: TokenStore
    @Inject
    lateinit var settingsProvider: ConfigStore

    /**
     * Fetches the sources of the history's episode on the IO scheduler, passing the config's
     * public text as the access value, and delivers the result to PlaybackSourceObserver on the
     * main thread, where views can be touched.
     */
    fun loadSources(history: History, media: Media) {
        val repository: MediaRepository = apiService
        val episodeId = history.episodeId
        val accessCode = settingsProvider.loadConfig().publicText
        repository.mediaApi.getAnimeEpisode(episodeId, accessCode).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaybackSourceObserver(history, media, this))
    }

    /**
     * Gives the cast framework the first chance at key events such as volume keys; only events it
     * does not consume reach the normal dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewBinding = DataBindingUtil.setContentView<AnimeDetailsBinding>(this, R.layout.item_anime_detail)

        // The injected loading model is bound to the layout before its isLoading flag is set, so
        // the bound views follow the flag.
        this.viewBinding!!.setBinding(binding)

        // isLoading is true only when the config's loader state is exactly 1; any other value, 0
        // included, gives false.
        binding.isLoading.set(settingsProvider.loadConfig().getEnableLoaderState() == 1)

        // The ad SDKs are set up only when tu_2.b(appConfig) is not 1. Otherwise none of the
        // Appodeal, IronSource, AppLovin or Vungle calls below run.
        if (tu_2.b(appConfig) != 1) {
            Appodeal.initialize(
                this,
                settingsProvider.loadConfig().getAppodealKey(),
                135,
                AnimeInitializationCallback()
            )
            IronSource.init(this,settingsProvider.loadConfig().getIronsourceAppKey(),IronSource.AD_UNIT.REWARDED_VIDEO,IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

            // An AppLovin interstitial is created and loaded only when the config value is 1 and
            // the unit id is both non-null and non-empty; otherwise interstitialAd stays null.
            if (settingsProvider.loadConfig().getApplovinInterstitial() == 1 && (settingsProvider.loadConfig().getApplovinInterstitialUnitid() != null) && !settingsProvider.loadConfig().getApplovinInterstitialUnitid().isEmpty()) {
                this.interstitialAd = MaxInterstitialAd(settingsProvider.loadConfig().getApplovinInterstitialUnitid(), this)
                this.interstitialAd!!.loadAd()
            }

            // Only the presence of an app id is checked here; the placement name is passed as the
            // config returns it.
            if (settingsProvider.loadConfig().getVungleAppid() != null) {
                Vungle.loadAd(settingsProvider.loadConfig().getVungleRewardPlacementName(), VungleLoadListener())
            }
        }

        // Must be built here, before onResume, because onResume registers it with CastContext.
        this.adController = k_2(this)
        this.castContext = CastContext.getSharedInstance(this)
        val intent = this.intent
        // From API 33 the Media comes through MediaIntentExtractor; older versions read the
        // "movie" parcelable extra directly, which is the same key the player starters write.
        if (Build.VERSION.SDK_INT >= 33) {
            media = MediaIntentExtractor.getMediaFromIntent(
                intent
            ) as Media?
        } else {
            media = intent.getParcelableExtra<Media>("movie")
        }
        // Both flags start false with the spinner shown and the content hidden, so nothing is
        // revealed until checkAllDataLoaded sees both true.
        detailsLoaded = false
        commentsLoaded = false
        this.viewBinding!!.progressBar.setVisibility(View.VISIBLE)
        this.viewBinding!!.contentLayout.setVisibility(View.GONE)
        AppUtils.setupWindow(this)

        // All three view models come from the injected factory, scoped to this activity, and
        // animeViewModel has to exist before initMovieDetails runs below.
        animeViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[AnimeViewModel::class.java]
        movieDetailViewModel = ViewModelProvider(this, viewModelFactory).get(
            MovieDetailViewModel::class.java)
        loginViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[LoginViewModel::class.java]

        initMovieDetails()

        // The episode list keeps up to four off-screen rows cached, so short scrolls can reuse
        // them without binding again.
        this.viewBinding!!.recyclerViewEpisodes.setLayoutManager(LinearLayoutManager(this))
        this.viewBinding!!.recyclerViewEpisodes.setItemViewCacheSize(4)
        // The cast row scrolls horizontally at a fixed size, with nested scrolling turned off so
        // vertical drags go to the outer layout.
        this.viewBinding!!.recyclerViewCasts.setAdapter(this.episodeAdapter)
        this.viewBinding!!.recyclerViewCasts.setHasFixedSize(true)
        this.viewBinding!!.recyclerViewCasts.setNestedScrollingEnabled(false)
        this.viewBinding!!.recyclerViewCasts.setLayoutManager(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        )
        // The decoration gets a span count of 1 and 0 dp converted to pixels, which is 0 px at any
        // density.
        this.viewBinding!!.recyclerViewCasts.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                AppUtils.dpToPx(this, 0)
            )
        )

        // The comments button and count are hidden unless the config value is exactly 1.
        if (settingsProvider.loadConfig().getEnableComments() != 1) {
            this.viewBinding!!.commentsButton.setVisibility(View.GONE)
            this.viewBinding!!.commentsCount.setVisibility(View.GONE)
        }
    }

    override fun onDestroy() {
        // Disposed first so a late episode result cannot reach PlaybackSourceObserver after the
        // binding is nulled below.
        sourceDisposable?.dispose()
        val ad: MaxAd? = this.maxAd
        if (ad != null) {
            nativeAdLoader!!.destroy(ad)
            this.maxAd = null
        }
        if (this.nativeAd != null) {
            this.nativeAd!!.destroy()
            this.nativeAd = null
        }
        // Clears the ad container before the binding reference is dropped.
        this.viewBinding!!.adViewContainer.removeAllViews()
        this.viewBinding!!.adViewContainer.removeAllViewsInLayout()
        if (this.rewardedAd != null) {
            this.rewardedAd = null
        }

        Appodeal.destroy(4)
        Appodeal.destroy(3)
        Appodeal.destroy(128)
        // Clears Glide's in-memory cache for this context as the screen goes away.
        com.bumptech.glide.Glide.get(this).clearMemory()
        // Nulling the binding is what the delayed post in checkAllDataLoaded checks for before
        // touching views.
        this.viewBinding = null
        super.onDestroy()
    }

    /**
     * Removes exactly the listener objects that onResume added, keeping the registrations paired
     * across each pause and resume.
     */
    override fun onPause() {
        castContext.removeCastStateListener(adController)
        castContext.sessionManager.removeSessionManagerListener(
            castSessionListener,
            CastSession::class.java
        )
        super.onPause()
        IronSource.onPause(this);
    }

    override fun onResume() {
        // The secure-window flag is applied from the config on every resume, so a changed config
        // takes effect when the user returns to the screen.
        AppUtils.applyScreenFlag(settingsProvider.loadConfig().getFlagSecure(), this)
        castContext.addCastStateListener(adController)
        castContext.sessionManager.addSessionManagerListener(
            castSessionListener, CastSession::class.java
        )
        // Seeds the field from the shared instance only when no session is tracked yet; afterwards
        // CastSessionListener keeps it current.
        if (this.castSession == null) {
            this.castSession = CastContext.getSharedInstance(this).sessionManager.currentCastSession
        }
        // With the config's VPN value at 1 and isVpnChecked true, the back button is clicked and
        // the VPN message is shown.
        if (settingsProvider.loadConfig().getVpn() == 1 && this.isVpnChecked) {
            this.viewBinding!!.backButton.performClick()
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
        }

        // Any non-null applicationInfo shows the sniffer message and finishes every activity in
        // the task.
        if (applicationInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show()
            finishAffinity()
        }
        // The same VPN condition as above also finishes every activity in the task.
        if (settingsProvider.loadConfig().getVpn() == 1 && this.isVpnChecked) {
            finishAffinity()
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
        }
        super.onResume()
        IronSource.onResume(this);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system bars are hidden again each time the window regains focus, using defaultFlag,
        // which is 0.
        if (hasFocus) {
            AppUtils.hideSystemBars(
                this,
                true,
                defaultFlag
            )
        }
    }

    /**
     * Keeps the activity's castSession in step with the session manager and refreshes the options
     * menu on start, resume and end; a failed start shows a toast, and the other callbacks do
     * nothing.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {
        override fun onSessionEnded(castSession: CastSession, error: Int) {
            // Compares by identity and clears the field only when the ended session is the stored
            // one, so an end event for another session leaves the tracked one in place.
            if (castSession === this@AnimeDetailsActivity.castSession) {
                this@AnimeDetailsActivity.castSession = null
            }
            this@AnimeDetailsActivity.invalidateOptionsMenu()
        }

        override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) {
            this@AnimeDetailsActivity.castSession = castSession
            this@AnimeDetailsActivity.invalidateOptionsMenu()
        }

        override fun onSessionResumeFailed(castSession: CastSession, error: Int) {
        }

        override fun onSessionStarted(castSession: CastSession, sessionId: String) {
            this@AnimeDetailsActivity.castSession = castSession
            this@AnimeDetailsActivity.invalidateOptionsMenu()
        }

        override fun onSessionStartFailed(castSession: CastSession, error: Int) {
            val context: Context = this@AnimeDetailsActivity
            Toast.makeText(
                context,
                context.getString(R.string.unable_cast),
                Toast.LENGTH_SHORT
            )
                .show()
        }

        override fun onSessionStarting(castSession: CastSession) {
        }

        override fun onSessionEnding(castSession: CastSession) {
        }

        override fun onSessionResuming(castSession: CastSession, sessionId: String) {
        }

        override fun onSessionSuspended(castSession: CastSession, reason: Int) {
        }
    }

    /**
     * Sends the details request and observes the resulting live data with DetailsLiveDataObserver,
     * passing 3. detailsLoaded is set right after the request is sent, not when the data arrives,
     * so the spinner then waits only on commentsLoaded.
     */
    fun initMovieDetails() {
        animeViewModel.getAnimeDetails(media!!.id)
        animeViewModel.animeDetailMutableLiveData.observe(this, DetailsLiveDataObserver(this, 3))
        detailsLoaded = true
        checkAllDataLoaded()
    }

    companion object {
        /**
         * Passed to hideSystemBars from onWindowFocusChanged.
         */
        const val defaultFlag = 0

        /** Read by the click listeners that R8 merged with other screens' (only to load this class). */
        const val REQUEST_CODE = 0

        /**
         * Builds the player intent from the first episode of episodeSource and that episode's
         * first video, so an empty episode or video list throws. episodeId and currentEpisodeId
         * hold the same id as text, and the Media is also stored under "movie", the key onCreate
         * reads.
         */
        @JvmStatic
        fun startPlayer(
            activity: AnimeDetailsActivity,
            result: History,
            episodeSource: CastSource,
            media: Media
        ) {
            val voteAverage =
                (episodeSource.getEpisodes()[0] as Episode).getVoteAverage().toFloat()
            val serieName = result.getSerieName()
            val seasonNumber = result.season
            val episodeIndex = su_2.b(episodeSource.getEpisodes()[0] as Episode)
            val episodeName = (episodeSource.getEpisodes()[0] as Episode).getName()
            val episodeId = "${(episodeSource.getEpisodes()[0] as Episode).getId()}"
            val seasonId = result.seasonId
            val currentSeasonName = result.currentSeasonName
            val currentEpisodeId = "${(episodeSource.getEpisodes()[0] as Episode).getId()}"
            val stillPath = (episodeSource.getEpisodes()[0] as Episode).getStillPath()
            val server = ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getServer()
            val link = ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getLink()
            val hls = ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getHls()
            val drm = ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getDrm()
            val drmUuid = ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getDrmUuid()
            val drmLicenceUri = ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getDrmLicenceUri()
            val intent: Intent = Intent(activity, SeldeLioMainPlayer::class.java)
            // Every value goes into one IntentExtras object under a single key, and the arguments
            // are positional, so any change to the create signature has to be made in both
            // starters.
            intent.putExtra(
                "easyplex_media_key",
                IntentExtras.create(
                    result.serieId, null, server, "anime", serieName, link, stillPath, null, episodeIndex,
                    seasonId, currentEpisodeId, seasonNumber, episodeName, currentSeasonName,
                    0, episodeId, result.getPremium(), hls, result.getBackdropPath(),
                    media.getPosterPath(),
                    0, 0,
                    activity.sourceKey, media.name, voteAverage, drmUuid, drmLicenceUri, drm
                )
            )
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }

        /**
         * Same as startPlayer, except that the link is the videoUrl argument instead of the first
         * video's link, so a chosen or resolved URL plays while server, HLS and DRM values still
         * come from the first video.
         */
        @JvmStatic
        fun startPlayerWithQuality(
            activity: AnimeDetailsActivity,
            videoUrl: String?,
            result: History,
            episodeSource: CastSource,
            media: Media
        ) {
            val serieName = result.getSerieName()
            val seasonNumber = result.season
            val episodeIndex = su_2.b(episodeSource.getEpisodes()[0] as Episode)
            val episodeName = (episodeSource.getEpisodes()[0] as Episode).getName()
            val episodeId = "${(episodeSource.getEpisodes()[0] as Episode).getId()}"
            val seasonId = result.seasonId
            val currentSeasonName = result.currentSeasonName
            val currentEpisodeId = "${(episodeSource.getEpisodes()[0] as Episode).getId()}"
            val stillPath = (episodeSource.getEpisodes()[0] as Episode).getStillPath()
            val voteAverage =
                (episodeSource.getEpisodes()[0] as Episode).getVoteAverage().toFloat()
            val server = ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getServer()
            val hls = ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getHls()
            val drm = ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getDrm()
            val drmUuid = ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getDrmUuid()
            val drmLicenceUri = ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getDrmLicenceUri()

            val intent: Intent = Intent(activity, SeldeLioMainPlayer::class.java);
            intent.putExtra(
                "easyplex_media_key",
                IntentExtras.create(
                    result.serieId, null, server, "anime", serieName, videoUrl, stillPath, null, episodeIndex,
                    seasonId, currentEpisodeId, seasonNumber, episodeName, currentSeasonName,
                    0, episodeId, result.getPremium(), hls, result.getBackdropPath(),
                    media.getPosterPath(),
                    0, 0,
                    activity.sourceKey, media.name, voteAverage, drmUuid, drmLicenceUri, drm
                )
            )
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }
    }

    /**
     * Shows a toast and writes a debug log for each emitted state; errors are ignored, so a failed
     * add shows the user nothing.
     */
    class WatchlistAddObserver(@JvmField val activity: AnimeDetailsActivity) : Observer<SubscriptionState> {
        override fun onSubscribe(d: Disposable) {
            // not used
        }

        override fun onNext(t: SubscriptionState) {
            Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show()
            Timber.d("Added To Watchlist")
        }

        override fun onError(e: Throwable) {
            // not used
        }

        override fun onComplete() {
            // not used
        }
    }

    /**
     * Shows a toast for each emitted state; errors are ignored, so a failed removal shows the user
     * nothing.
     */
    class WatchlistRemoveObserver(@JvmField val activity: AnimeDetailsActivity) : Observer<SubscriptionState> {
        override fun onSubscribe(d: Disposable) {
            // not used
        }

        override fun onNext(t: SubscriptionState) {
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show()
        }

        override fun onError(e: Throwable) {
            // not used
        }

        override fun onComplete() {
            // not used
        }
    }

    /**
     * Shows resume progress only when media id and position are non-null, the media id equals the
     * history's, and the saving device is this device. Otherwise all four progress views are
     * hidden and the bar is reset to 0.
     */
    class ResumeProgressObserver(
        @JvmField val activity: AnimeDetailsActivity,
        @JvmField val result: History
    ) : Observer<Resume> {
        override fun onSubscribe(d: Disposable) {
            // not used
        }

        @SuppressLint("TimberArgCount")
        override fun onNext(t: Resume) {
            val resume = t
            if (resume.mediaId != null &&
                resume.position != null &&
                resume.mediaId == result.mediaId &&
                AppUtils.getDeviceId(activity) == resume.deviceId
            ) {
                // The value is a percentage that is truncated when set on the bar. For example,
                // position 30 and duration 120 give 25.0, which becomes 25, and 1 of 3 gives
                // 33.33, which becomes 33. duration!! throws if duration is null, since only the
                // media id and position are checked above.
                val progressPercentage = if (resume.duration!!.toInt() > 0)
                    resume.position!!.toInt() * 100.0 / resume.duration!!.toInt() else 0.0
                // The layout, the bar and the remaining-time text are all made visible together,
                // mirroring the else branch that hides all of them.
                activity.viewBinding!!.resumeProgressLayout.visibility = View.VISIBLE
                activity.viewBinding!!.resumeProgressBar.visibility = View.VISIBLE
                activity.viewBinding!!.resumeProgressBar.progress = progressPercentage.toInt()
                activity.viewBinding!!.timeRemaining.visibility = View.VISIBLE

                val lastDuration =
                    l_2.c(resume, resume.duration!!.toInt())
                activity.viewBinding!!.timeRemaining.text =
                    AppUtils.formatDuration(lastDuration, true)
            } else {
                activity.viewBinding!!.resumeProgressBar.progress = 0
                activity.viewBinding!!.resumeProgressBar.visibility = View.GONE
                activity.viewBinding!!.timeRemaining.visibility = View.GONE
                activity.viewBinding!!.resumeProgressLayout.visibility = View.GONE
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onError(e: Throwable) {
            // not used
        }

        override fun onComplete() {
            // not used
        }
    }

    /**
     * Reads only the comments of the emitted sources: a non-empty list shows the label followed by
     * the formatted count, for example the label plus formatCount(3) for three comments, and an
     * empty list hides the whole comments layout.
     */
    class CommentCountObserver(@JvmField val activity: AnimeDetailsActivity) : Observer<CastSource> {
        override fun onSubscribe(d: Disposable) {
            // not used
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(t: CastSource) {
            val episodeSource = t

            if (!episodeSource.getComments().isEmpty()) {
                activity.viewBinding!!.commentsCount.setText(
                    activity.getString(R.string.comment_size_views) +
                            AppUtils.formatCount(episodeSource.getComments().size)
                )
            } else {
                activity.viewBinding!!.commentsLayout.visibility = View.GONE
            }
        }

        override fun onError(e: Throwable) {
            // not used
        }

        override fun onComplete() {
            // not used
        }
    }

    /**
     * Picks how to play the fetched sources, in this order: the server dialog when the config's
     * selection value is 1, the embed screen when the first video's embed flag is 1, the
     * AdDialogBuilder resolver when its supported-hosts flag is 1, and the player otherwise.
     */
    class PlaybackSourceObserver(
        @JvmField val history: History,
        @JvmField val media: Media,
        @JvmField val activity: AnimeDetailsActivity
    ) : Observer<CastSource> {
        override fun onSubscribe(d: Disposable) {
            // Stores the subscription on the activity so onDestroy can dispose it.
            activity.sourceDisposable = d
        }

        override fun onNext(t: CastSource) {
            val episodeSource = t
            val serverDialog = activity.settingsProvider.loadConfig().getServerDialogSelection()
            if (serverDialog == 1) {
                // One entry per video of the first episode, holding its server name as text; a
                // null server becomes the text "null" through the string template, and three
                // videos give a three-item list.
                val servers = arrayOfNulls<String>((episodeSource.getEpisodes()[0] as Episode).getVideos().size)
                for (i in 0 until (episodeSource.getEpisodes()[0] as Episode).getVideos().size) {
                    servers[i] = "${((episodeSource.getEpisodes()[0] as Episode).getVideos()[i] as StreamSource).getServer()}"
                }
                val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                builder.setTitle(R.string.source_quality)
                builder.setCancelable(true)

                // The tapped index goes to PlayerChoiceListener together with this observer and
                // the sources, so the choice can be matched to a video.
                builder.setItems(
                    servers,
                    PlayerChoiceListener(history, media, this, episodeSource)
                )
                builder.show()
            } else if (((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getEmbed() == 1) {
                // Embedded videos open in EmbedActivity with only the first video's link, and none
                // of the player extras.
                val embedActivity = Intent(activity, EmbedActivity::class.java)
                embedActivity.putExtra("link", ((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getLink())
                activity.startActivity(embedActivity)
            } else if (((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getSupportedHosts() == 1) {
                // The resolver loads the first video's link and reports back to
                // AnimeUrlFallbackCallback, which gets this observer and the sources.
                val builder = AdDialogBuilder(activity)
                builder.listener = AnimeUrlFallbackCallback(
                    this,
                    episodeSource
                )
                builder.load(((episodeSource.getEpisodes()[0] as Episode).getVideos()[0] as StreamSource).getLink())
            } else {
                AnimeDetailsActivity.startPlayer(activity, history, episodeSource, media)
            }
        }

        /**
         * A failed request is logged and shown as a toast; no player or dialog opens.
         */
        override fun onError(e: Throwable) {
            Timber.e(e)
            Toast.makeText(activity, "Unable to load the episode", Toast.LENGTH_SHORT).show()
        }

        override fun onComplete() {
            // not used
        }
    }
}
