/*
 * Runs the movie detail screen. onCreate applies theme and window settings, reads the Media and id
 * from the intent, starts the ad SDKs and preloads the rewarded network named in the config,
 * prepares Cast when Play services exist, builds the view models and asks MovieDetailViewModel for
 * the details. Each onResume registers the Cast listeners and observes the resume position again,
 * from the local playlist DAO or from the view model, and onPause removes those listeners.
 * Playback begins in onLoadStream, which leads to an embed page, a server list, a link resolver, a
 * Cast queue popup, a player-choice dialog or the in-app player. Fields such as castSession,
 * genreName, currentMedia and binding carry state between these steps, and the companion's
 * updateResumeProgress writes resume data into the binding.
 */
package com.seldelio.plus.ui.moviedetails

import app.ui.DialogDismissListener
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.ClickHandler
import app.binding.ActivityMovieDetailBinding
import com.appodeal.ads.regulator.k_2
import com.applovin.impl.jy_2
import com.applovin.impl.tu_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.seldelio.plus.R
import com.seldelio.plus.data.local.entity.Download
import com.seldelio.plus.data.local.entity.Media
import com.seldelio.plus.data.model.genres.Genre
import com.seldelio.plus.data.model.media.Resume
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer
import com.seldelio.plus.ui.player.activities.EmbedActivity
import com.seldelio.plus.ui.viewmodels.LoginViewModel
import com.seldelio.plus.ui.viewmodels.MovieDetailViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.TextTrackStyle
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage
import com.ironsource.mediationsdk.IronSource
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.q_2
import com.unity3d.ads.UnityAds
import com.vungle.warren.Vungle
import comments.CommentsAdapter
import app.ui.detail.CastAdapter
import app.ui.detail.DownloadsListAdapter
import app.ui.listeners2.MediaIntentExtractor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import javax.inject.Inject
import app.listeners.DialogActionClickListener3
import app.listeners.MovieDetailsClickListener
import app.listeners.PlayerOptionClickListener
import app.listeners.RelatedMediaAdapter
import timber.log.Timber
import od.AuthManager
import od.ConfigStore
import od.DeviceManager
import od.TokenStore
import extras.IntentExtras
import moviedetailsui.AdMobRewardedCallback
import app.ads.seriedetails.AppodealInitCallback
import moviedetailsui.GenericClickListener
import moviedetailsui.RewardAdClickListener
import moviedetailsui.StreamChooser
import moviedetailsui.StreamPickListener
import moviedetailsui.UnityAdLoadListener
import app.listeners.VungleLoadListener
import androidx.appcompat.widget.PopupMenu
import queue.QueueManager
import media.viewmodel.MediaPagingRepository
import media.viewmodel.MediaRepository
import loader.AdDialogBuilder
import app.google.services.GooglePlayServicesChecker
import sources.MediaSource
import theme.ThemeHelper
import app.ui.AccessDialogs
import app.ui.AppUtils
import app.ui.Constants
import app.ui.GridSpacingItemDecoration
import app.ui.HistoryRecorder
import app.ui.QueuePopupItemListener
import app.ui.TextStyleResultCallback
import app.loading.MediaLoadingViewModel

class MovieDetailsActivity : AppCompatActivity() {

    /**
     * loadRewardedAd requests an AdMob rewarded ad only while this is null; this class itself only
     * reads it.
     */
    @JvmField
    var admobRewardedAd: RewardedAd? = null
    /**
     * Read from the intent in onCreate and cleared in onDestroy. onResume, loadMovieDetails
     * without an id and updateResumeProgress all read it with !!, so it must be set before they
     * run.
     */
    @JvmField
    var currentMedia: Media? = null
    /**
     * startStreamFromDialog writes it after each launch with the movie's last genre. It is read as
     * the Cast subtitle, the player's genre extra and the history entry.
     */
    @JvmField
    var genreName: String? = null
    /**
     * Passed unchanged to DownloadsListAdapter.download; this class never assigns it.
     */
    @JvmField
    var downloadEntry: Download? = null
    /**
     * Stays null when Google Play services are unavailable, and dispatchKeyEvent tests it for
     * null.
     */
    var castContext: CastContext? = null
    /**
     * Set by CastSessionListener on start or resume, and in onResume from the shared session
     * manager. onLoadStream casts only while this is non-null and connected.
     */
    @JvmField
    var castSession: CastSession? = null
    /**
     * Built together with castContext in onCreate, added as a cast state listener in onResume and
     * removed in onPause.
     */
    var castStateObserver: k_2? = null
    /**
     * Kept in a field so the instance removed in onPause is the same one added in onResume; a new
     * instance would not match.
     */
    val castSessionListener: SessionManagerListener<CastSession> = CastSessionListener()
    /**
     * Created and loaded in onCreate when the rewarded network is applovin; onDestroy drops the
     * reference.
     */
    @JvmField
    var appLovinRewardedAd: MaxRewardedAd? = null
    /**
     * Created and loaded in onCreate when the rewarded network matches the wortise string
     * resource.
     */
    @JvmField
    var wortiseRewardedAd: com.wortise.ads.rewarded.RewardedAd? = null
    /**
     * Created and loaded in onCreate only when an interstitial unit id is configured.
     */
    @JvmField
    var appLovinInterstitialAd: MaxInterstitialAd? = null
    lateinit var loginViewModel: LoginViewModel
    @JvmField
    var countDownTimer: CountDownTimer? = null
    @JvmField
    var isTrailerPlaying = false
    @JvmField
    var isStreamingStarted = false
    /**
     * Assigned in onCreate and set to null in onDestroy. Nearly every other use dereferences it
     * with !!, so those calls must happen between the two.
     */
    @JvmField
    var binding: ActivityMovieDetailBinding? = null
    /**
     * Builds both MovieDetailViewModel and LoginViewModel, so it must be injected before onCreate
     * reaches them.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var movieDetailViewModel: MovieDetailViewModel
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var appConfig: ConfigStore
    @Inject
    lateinit var adManager: CastAdapter
    @Inject
    lateinit var subscriptionHelper: MediaPagingRepository
    /**
     * Supplies playlistDao for offline resume lookups, and is also handed to the downloads adapter
     * and to the history recorder.
     */
    @Inject
    lateinit var resumeRepository: MediaRepository
    /**
     * Resolves a source link; onLoadStream sets its listener before calling load.
     */
    @Inject
    lateinit var streamPlayer: AdDialogBuilder
    @JvmField
    var isAdEnabled = false
    @JvmField
    var isLoggedIn = false
    @Inject
    lateinit var userSession: AuthManager
    @Inject
    lateinit var historyTracker: DeviceManager
    @JvmField
    var prefKey: String? = null
    @JvmField
    var prefDefault: String? = null
    @Inject
    lateinit var downloadManager: TokenStore
    /**
     * Bound into the layout in onCreate; its isLoading flag starts from the config's loader-state
     * value.
     */
    @Inject
    lateinit var detailBinding: MediaLoadingViewModel

    @Inject
    lateinit var playbackController: RelatedMediaAdapter

    @Inject
    lateinit var analyticsTracker: CommentsAdapter

    /**
     * The LiveData that loadResumePosition observed last, kept so its observers can be removed
     * before the next one is attached.
     */
    private var resumeLiveData: LiveData<*>? = null



    /**
     * When tu_2.b gives anything but 1, a Unity ad for the configured game id is loaded first. The
     * method then requests the movie by movieId, or by currentMedia's id when movieId is null, and
     * observes movieDetailMutableLiveData with an a_2 built from this activity. The view model
     * must already exist, so onCreate calls this only after creating it.
     */
    fun loadMovieDetails(movieId: String?) {
        if (tu_2.b(userSession) != 1) {
            val unityAds = appConfig.loadConfig().getUnityGameId()
            UnityAds.load(unityAds, UnityAdLoadListener(this))
        }
        if (movieId != null) {
            movieDetailViewModel.getMovieDetails(movieId)
        } else {
            movieDetailViewModel.getMovieDetails(currentMedia!!.getId())
        }

        if (!isLoggedIn) {
            finishAffinity()
        }
        // Because the activity is the lifecycle owner, LiveData stops delivering to this observer
        // once the activity is destroyed.
        movieDetailViewModel.movieDetailMutableLiveData
                .observe(
                    this,
                    com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 6))
    }

    /**
     * Skips the request while an ad is already held; AdMobRewardedCallback receives the load
     * result for the configured rewarded unit.
     */
    fun loadRewardedAd() {
        if (admobRewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                this, appConfig.loadConfig().getAdUnitIdRewarded(), adRequest,
                AdMobRewardedCallback(this))
        }
    }

    /**
     * Null or blank input clears the release text. Otherwise the string is parsed as yyyy-MM-dd
     * and reformatted with yyyy, so only the four-digit year is shown. Text whose start does not
     * fit that pattern makes parse throw the declared ParseException.
     */
    @Throws(ParseException::class)
    fun showReleaseYear(date: String?) {
        if (date == null || date.trim { it <= ' ' }.isEmpty()) {
            binding!!.textMovieRelease.text = ""
        } else {
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val sdf2: DateFormat = SimpleDateFormat("yyyy")
            val storedValue = preferences.getString(prefKey, prefDefault)
            if (storedValue.equals(prefDefault)) {
                finishAffinity()
            }
            val newDate: Date = sdf.parse(date)!!
            binding!!.textMovieRelease.text = sdf2.format(newDate)
        }
    }

    /**
     * The Cast context sees the key first. The normal dispatch runs only when there is no context
     * or the context reports the event as unhandled.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return castContext != null &&
                castContext!!
                .onDispatchVolumeKeyEventBeforeJellyBean(
                    event
                ) || super.dispatchKeyEvent(event)
    }

    /**
     * Shows a bottom, full-screen dialog that the back key cannot cancel. It lists
     * media.getDownloads() when the config's separate-download value is 1, and media.getVideos()
     * otherwise, one item per row. bt_close gets a DialogDismissListener for the dialog.
     */
    fun showDownloadsDialog(
        media: Media) {
        val dialog = Dialog(this@MovieDetailsActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_downloads_list)
        dialog.setCancelable(false)
        // The window layout params are read here, changed below and assigned back to the window
        // after show().
        val wlp = androidx.activity.b_2.d(dialog.window, 0)
        jy_2.b(dialog, wlp)
        wlp.gravity = Gravity.BOTTOM
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val serversView = dialog.findViewById<RecyclerView>(R.id.rv_servers)!!
        val title = dialog.findViewById<TextView>(R.id.movietitle)!!

        val downloadsListAdapter = DownloadsListAdapter()
        title.text = media.getTitle()
        // With separate downloads off, the streaming sources also serve as the download sources.
        val movieQualities: List<MediaSource> = if (appConfig.loadConfig().getSeparateDownload() == 1) {
            media.getDownloads()
        } else {
            media.getVideos()
        }
        // Every adapter field is set before the adapter is attached to the RecyclerView.
        downloadsListAdapter.downloads = movieQualities
        downloadsListAdapter.download = downloadEntry
        downloadsListAdapter.context = this
        downloadsListAdapter.media = media
        downloadsListAdapter.mediaRepository = resumeRepository
        downloadsListAdapter.configStore = appConfig
        downloadsListAdapter.notifyDataSetChanged()
        val mNoOfColumns = AppUtils.dpToPx(this, 0)
        serversView.layoutManager = GridLayoutManager(this, 1)
        serversView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                mNoOfColumns
            )
        )
        serversView.adapter = downloadsListAdapter
        dialog.show()
        dialog.window!!.attributes = wlp
        val bt_close = dialog.findViewById<View>(R.id.bt_close)!!
        bt_close.setOnClickListener(DialogDismissListener(dialog, 2))
        dialog.show()
        dialog.window!!.attributes = wlp
    }

    /**
     * Shows the resume spinner and starts observing resume data for media_id, replacing whatever
     * source the previous call observed. onResume calls this every time the screen returns.
     * updateResumeProgress hides the spinner again in each of its branches.
     */
    @SuppressLint("SetTextI18n")
    fun loadResumePosition(media_id: String) {

        binding!!.resumeProgressCheck.visibility = View.VISIBLE
        // Without this, each onResume would add another observer, and older sources would keep
        // delivering into the same views.
        resumeLiveData?.removeObservers(this)

        // A resume-offline value of 1 reads the local playlist DAO; any other value goes through
        // the view model's remote request.
        if (appConfig.loadConfig().getResumeOffline() == 1) {
            // With main_account set, the lookup uses the media id alone; otherwise it is narrowed
            // to a profile id. media_id.toInt() throws NumberFormatException for a non-numeric id.
            if (preferences.getBoolean("main_account", false)) {
                resumeRepository.playlistDao.observeById(
                    media_id.toInt()
                ).also { resumeLiveData = it }.observe(
                    this,
                    q_2(
                        this,
                        4
                    ))
            } else {
                // 0 while nobody is signed in (a visitor who skipped the login).
                val profile_id: Int = (if (appConfig.loadConfig().getProfileSelection() == 1) {
                    // A profile-selection value of 1 takes the active profile's id; otherwise the
                    // user's id is used.
                    userSession.getProfile().getId()
                } else {
                    userSession.getUser().getId()
                }) ?: 0
                resumeRepository.playlistDao.observeByTmdb(
                    media_id.toInt(),
                    profile_id
                ).also { resumeLiveData = it }.observe(
                    this,
                    q_2(
                        this,
                        4
                    ))
            }
        } else {
            binding!!.resumeProgressCheck.visibility = View.VISIBLE
            // The request is issued before observing. Each call attaches a fresh k_2 to the same
            // resumeMutableLiveData, after the old observer was removed above.
            movieDetailViewModel.getResumeMovie(media_id)
            movieDetailViewModel.resumeMutableLiveData
                .also { resumeLiveData = it }
                .observe(
                    this,
                    com.paypal.pyplcheckout.ui.feature.home.customviews.k_2(this, 2))
        }
    }

    /**
     * Builds a bottom, full-screen, non-cancelable dialog with a go-pro action, a watch-ads action
     * and a close button. The watch-ads listener receives the media, isAdEnabled and the dialog.
     */
    fun showSubscribeDialog(
        media: Media,
        isAdEnabled: Boolean
    ) {
        val dialog = Dialog(this@MovieDetailsActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_subscribe)
        dialog.setCancelable(false)
        val wlp = androidx.activity.b_2.d(dialog.window, 0)
        jy_2.b(dialog, wlp)
        wlp.gravity = Gravity.BOTTOM
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.findViewById<View>(R.id.text_view_go_pro)!!
            .setOnClickListener(
                com.google.android.material.snackbar.b_2(
                    4,
                    this,
                    dialog))
        val reward = dialog.findViewById<View>(R.id.view_watch_ads_to_play)!!
        reward.setOnClickListener(
            RewardAdClickListener(
                this,
                media,
                isAdEnabled,
                dialog
            ))
        val bt_close = dialog.findViewById<View>(R.id.bt_close)!!
        bt_close.setOnClickListener(DialogDismissListener(dialog, 3))
        dialog.show()
        dialog.window!!.attributes = wlp
    }

    /**
     * Offers four player choices. Every listener gets the same link, media, source and dialog,
     * although GenericClickListener takes media before link and an extra 0.
     */
    fun showStreamSourceDialog(
        media: Media,
        link: String?,
        stream: MediaSource?) {
        val dialog = Dialog(this@MovieDetailsActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_bottom_stream)
        dialog.setCancelable(false)
        val wlp = androidx.activity.b_2.d(dialog.window, 0)
        jy_2.b(dialog, wlp)
        wlp.gravity = Gravity.BOTTOM
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT

        // link and stream may both be null here; they are passed on as given.
        val vlc = dialog.findViewById<LinearLayout>(R.id.vlc)!!
        val mx = dialog.findViewById<LinearLayout>(R.id.mxPlayer)!!
        val ep = dialog.findViewById<LinearLayout>(R.id.easyplexPlayer)!!
        val cast = dialog.findViewById<LinearLayout>(R.id.webCast)!!
        vlc.setOnClickListener(
            PlayerOptionClickListener(
                this, link, media, stream, dialog))
        mx.setOnClickListener(
            MovieDetailsClickListener(
                this, link, media, stream, dialog))
        cast.setOnClickListener(
            DialogActionClickListener3(
                this, link, media, stream, dialog))
        ep.setOnClickListener(
            GenericClickListener(
                this, media, link, stream, dialog, 0))
        dialog.show()
        dialog.window!!.attributes = wlp
        val bt_close = dialog.findViewById<View>(R.id.bt_close)!!
        bt_close.setOnClickListener(DialogDismissListener(dialog, 2))
        dialog.show()
        dialog.window!!.attributes = wlp
    }

    /**
     * Keeps castSession in step with the Cast framework and refreshes the options menu on start,
     * resume and end. A failed start shows a toast, and the other transitions do nothing.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {

        override fun onSessionResumed(session: CastSession, wasResumed: Boolean) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            AppUtils.showToast(applicationContext, getString(R.string.unable_cast))
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            // Only the session this activity holds is cleared, so the end of some other session
            // leaves the current one in place.
            if (session === castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionStarting(session: CastSession) {
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and before the layout is inflated, so the
        // inflated views pick it up.
        ThemeHelper.apply(this)
        super.onCreate(savedInstanceState)
        AppUtils.setupWindow(this)
        AppUtils.hideSystemBars(this, true, 0)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.item_movie_detail
        )
        binding?.setMediaLoadingViewModel(detailBinding)
        // The loading indicator starts on only when the config's loader-state value is 1.
        detailBinding.isLoading.set(appConfig.loadConfig().getEnableLoaderState() == 1)
        val intent = intent
        // Below API 33 the Media parcel is read directly under the "movie" key; from API 33 on,
        // MediaIntentExtractor does the reading.
        val movie: Media? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("movie")
        } else {
            MediaIntentExtractor.getMediaFromIntent(intent)
        }
        currentMedia = movie
        // The id extra may be null; loadMovieDetails then falls back to currentMedia's id.
        val media_id = intent.getStringExtra("id")
        // A hide-play-buttons value of 1 removes the play, resume and download views from the
        // layout.
        if (appConfig.loadConfig().getHidePlayButtons() == 1) {
            binding!!.PlayButtonIcon.visibility = View.GONE
            binding!!.resumePlay.visibility = View.GONE
            binding!!.downloadMovie.visibility = View.GONE
        }
        // This network name is compared with string resources below. Only the first branch whose
        // resource matches runs, and an unmatched name preloads no rewarded ad here.
        val adType = appConfig.loadConfig().getDefaultRewardedNetwork()

        Appodeal.initialize(
            this,
            appConfig.loadConfig().getAppodealKey(),
            Appodeal.REWARDED_VIDEO or Appodeal.INTERSTITIAL or Appodeal.BANNER,
            AppodealInitCallback()
        )
        IronSource.init(
            this,
            appConfig.loadConfig().getIronsourceAppKey(),
            IronSource.AD_UNIT.REWARDED_VIDEO,
            IronSource.AD_UNIT.INTERSTITIAL,
            IronSource.AD_UNIT.BANNER)


        // An interstitial is created only for a unit id that is neither null nor empty.
        if (!appConfig.loadConfig().getApplovinInterstitialUnitid()
                .isNullOrEmpty()
        ) {
            appLovinInterstitialAd = MaxInterstitialAd(appConfig.loadConfig().getApplovinInterstitialUnitid(), this)
            appLovinInterstitialAd!!.loadAd()
        }

        if (getString(R.string.wortise).equals(adType)) {
            wortiseRewardedAd = com.wortise.ads.rewarded.RewardedAd(
                this,
                appConfig.loadConfig().getWortiseRewardUnitId()
            )
            wortiseRewardedAd!!.loadAd()
        } else
            if (getString(R.string.applovin).equals(adType)) {
                appLovinRewardedAd =
                    MaxRewardedAd.getInstance(appConfig.loadConfig().getApplovinRewardUnitid(), this)
                appLovinRewardedAd!!.loadAd()
            } else if (getString(R.string.wortise).equals(adType)) {
                wortiseRewardedAd =
                    com.wortise.ads.rewarded.RewardedAd(
                        this,
                        appConfig.loadConfig().getWortiseRewardedUnitIdSecondary()
                    )
                wortiseRewardedAd!!.loadAd()
            } else if (getString(R.string.vungle).equals(adType)) {
                Vungle.loadAd(appConfig.loadConfig().getVungleRewardPlacementName(), VungleLoadListener())
            } else if (getString(R.string.ironsource).equals(adType)) {
                IronSource.loadRewardedVideo()
            }

        // Prepare the cast context.
        if (GooglePlayServicesChecker.isAvailable(this)) {
            // castContext stays null when Play services are missing; onPause and onResume repeat
            // the same availability check before touching it.
            castStateObserver = k_2(this)
            castContext = CastContext.getSharedInstance(this)
        }

        // Both view models are created before loadMovieDetails below, which uses
        // movieDetailViewModel straight away.
        movieDetailViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[MovieDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[LoginViewModel::class.java]
        // While details load, the spinner shows and the detail content, play button and app bar
        // stay hidden.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.itemDetailContainer.visibility = View.GONE
        binding!!.PlayButtonIcon.visibility = View.GONE
        binding!!.appbar.visibility = View.GONE
        loadMovieDetails(media_id)
        binding!!.recyclerViewCastMovieDetail.isNestedScrollingEnabled = false
        binding!!.recyclerViewCastMovieDetail.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerViewCastMovieDetail.addItemDecoration(
            GridSpacingItemDecoration(
                1, AppUtils.dpToPx(this, 0)))
        // The AdMob rewarded ad is preloaded only when a unit id is configured.
        if (appConfig.loadConfig().getAdUnitIdRewarded() != null)
            loadRewardedAd()
        // The extra section stays visible only when its config value is exactly 1.
        if (appConfig.loadConfig().getEnableExtraSection() != 1) {
            binding!!.extraButton.visibility = View.GONE
            binding!!.extraLayout.visibility = View.GONE
        }
        // The custom banner is handled only when tu_2.b gives something other than 1. It then
        // shows when its enable value is 1 and the image is non-empty, and a click goes through
        // ClickHandler with the configured link.
        if (tu_2.b(userSession) != 1) {
            val bannerView = findViewById<ImageView>(R.id.customBanner11)!!
            val banner = appConfig.loadConfig().getEnableCustomBanner()
            val bannerImage = appConfig.loadConfig().getCustomBannerImage()
            val url = appConfig.loadConfig().getCustomBannerImageLink()
            if (banner == 1 && bannerImage != null && !bannerImage.isEmpty()) {
                Glide.with(this)
                    .load(bannerImage)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(bannerView)
                bannerView.setOnClickListener(ClickHandler(3, this, url))
                bannerView.visibility = View.VISIBLE
            } else {
                bannerView.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the ad container, destroys Appodeal's banner, interstitial and rewarded units,
     * empties Glide's memory cache and drops the media and binding references. binding is nulled
     * last, just before super.onDestroy.
     */
    override fun onDestroy() {
        binding!!.adViewContainer.removeAllViews()
        binding!!.adViewContainer.removeAllViewsInLayout()
        if (appLovinRewardedAd != null)
            appLovinRewardedAd = null
        if (currentMedia != null) {
            currentMedia = null
        }
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)
        Glide.get(this).clearMemory()
        binding = null
        super.onDestroy()
    }

    /**
     * Decides how a movie is played. A vidsrc value of 1 opens EmbedActivity on a page built from
     * getTmdbId(). Otherwise, a missing or empty video list shows the no-stream dialog. A
     * server-dialog value of 1 lets the user pick from all sources. Any other value plays source 0
     * through the first route that applies: embed page, link resolver, connected Cast session,
     * player-choice dialog or in-app player.
     */
    fun onLoadStream(movie: Media) {
        if (appConfig.loadConfig().getVidsrc() == 1) {
            val link2 = "https://vidsrc.xyz/embed/movie/" + movie.getTmdbId()
            val intent = Intent(this, EmbedActivity::class.java)
            intent.putExtra("link", link2)
            startActivity(intent)
        } else {
            if (movie.getVideos() == null || movie.getVideos()
                    .isEmpty()
            ) AccessDialogs.showNoStream(this) else {
                if (appConfig.loadConfig().getServerDialogSelection() == 1) {
                    val array =
                        arrayOfNulls<String>(movie.getVideos().size)
                    // Each entry is the server name, or the server plus language when languages
                    // are enabled; e.g. server "S1" with language "EN" gives "S1 - EN".
                    for (i in 0 until movie.getVideos().size) {
                        array[i] = if (appConfig.loadConfig().getEnableLangsInServers() == 1) {
                            movie.getVideos()[i].getServer() + " - " + movie.getVideos()[i].getLang()
                        } else movie.getVideos()[i].getServer()
                    }
                    val builder =
                        androidx.appcompat.app.AlertDialog.Builder(
                            this,
                            R.style.MyAlertDialogTheme
                        )
                    builder.setTitle(getString(R.string.select_qualities))
                    builder.setCancelable(true)
                    // StreamPickListener receives the tapped index, and the list order matches
                    // getVideos().
                    builder.setItems(array,
                        StreamPickListener(
                            this, movie))
                    builder.show()
                } else {
                    // The header and user agent of source 0 are stored in Constants before any of
                    // the routes below starts playback.
                    if (movie.getVideos()[DEFAULT_INDEX].getHeader() != null && !movie.getVideos()[DEFAULT_INDEX].getHeader()
                            .isEmpty()
                    ) {
                        // Constants is shared across the app and written only for a non-empty
                        // value; an earlier header, and below an earlier user agent, is cleared
                        // otherwise.
                        Constants.header = movie.getVideos()[DEFAULT_INDEX].getHeader()
                    } else {
                        Constants.header = null
                    }
                    if (movie.getVideos()[DEFAULT_INDEX].getUserAgent() != null && !movie.getVideos()[DEFAULT_INDEX].getUserAgent()
                            .isEmpty()
                    ) {
                        Constants.userAgent = movie.getVideos()[DEFAULT_INDEX].getUserAgent()
                    } else {
                        Constants.userAgent = null
                    }
                    // An embed value of 1 opens the source link in EmbedActivity and skips both
                    // resolving and casting.
                    if (movie.getVideos()[DEFAULT_INDEX].getEmbed() == 1) {
                        val link2 =
                            movie.getVideos()[DEFAULT_INDEX].getLink()
                        val intent = Intent(this, EmbedActivity::class.java)
                        intent.putExtra("link", link2)
                        startActivity(intent)
                    } else {
                        if (movie.getVideos()[DEFAULT_INDEX].getResolvable() == 1) {
                            val stream = movie.getVideos()[DEFAULT_INDEX]
                            // The listener is assigned before load, so the resolved result goes to
                            // a StreamChooser for this movie, index 0 and this source.
                            streamPlayer.listener = StreamChooser(
                                this,
                                movie,
                                DEFAULT_INDEX,
                                stream
                            )
                            streamPlayer.load(stream.getLink())
                        } else {
                            // A connected Cast session takes priority over the local player
                            // choices.
                            if (castSession != null && castSession!!.isConnected) {
                                startStreamCasting(
                                    movie,
                                    movie.getVideos()[DEFAULT_INDEX].getLink()
                                )
                            } else {
                                // A stream-source-dialog value of 1 asks which player to use; any
                                // other value goes straight to the in-app player.
                                if (appConfig.loadConfig().getStreamSourceDialog() == 1) {
                                    showStreamSourceDialog(
                                        movie,
                                        movie.getVideos()[DEFAULT_INDEX].getLink(),
                                        movie.getVideos()[DEFAULT_INDEX]
                                    )
                                } else {
                                    startStreamFromDialog(
                                        movie,
                                        movie.getVideos()[DEFAULT_INDEX].getLink(),
                                        movie.getVideos()[DEFAULT_INDEX]
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes exactly what onResume added, under the same Play services check, so the paused
     * activity gets no Cast callbacks.
     */
    override fun onPause() {
        if (GooglePlayServicesChecker.isAvailable(this)) {
            castContext!!.removeCastStateListener(castStateObserver!!)
            castContext!!.sessionManager
                .removeSessionManagerListener(castSessionListener, CastSession::class.java)
        }
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onResume() {
        // Sets or clears the secure window flag from the config on every resume.
        AppUtils.applyScreenFlag(appConfig.loadConfig().getFlagSecure(), this)
        if (GooglePlayServicesChecker.isAvailable(this)) {
            castContext!!.addCastStateListener(castStateObserver!!)
            castContext!!.sessionManager
                .addSessionManagerListener(
                    castSessionListener, CastSession::class.java)
            // Picks up a session that was already running before this screen registered its
            // listener.
            if (castSession == null) {
                castSession = CastContext.getSharedInstance()!!
                    .sessionManager.currentCastSession
            }
        }
        // Reading the resume position again on every resume refreshes the progress after returning
        // from the player; currentMedia must be non-null here.
        loadResumePosition(currentMedia!!.getId())
        super.onResume()
        IronSource.onResume(this)
    }

    /**
     * Builds Cast media info for link with the title, genre subtitle, poster and subtitle tracks.
     * It then sets a text track style on the connected receiver and shows a queue popup anchored
     * to the play button, whose choice goes to QueuePopupItemListener. Without a connected session
     * or a remote client, it only logs a warning.
     */
    fun startStreamCasting(media: Media, link: String) {
        val genres = genreName
        val coverport = media.getPosterPath()
        val anchorView = binding!!.PlayButtonIcon
        val anchorView2 = AppUtils.textLiveData

        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(MediaMetadata.KEY_TITLE, media.getTitle())
        // A null genreName becomes an empty subtitle.
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, genres.orEmpty())
        movieMetadata.addImage(
            WebImage(
                Uri.parse(
                    coverport)))
        val subs: MutableList<MediaTrack> = ArrayList()
        val mNumSubs = media.getSubtitles().size
        for (i in 0 until mNumSubs) {
            // Each subtitle's format picks the track MIME type, with SubRip as the default; e.g.
            // "vtt" gives text/vtt, and "srt" falls through to application/x-subrip.
            var type = "application/x-subrip"
            val format = media.getSubtitles()[i].getFormat()
            if (!Objects.requireNonNull(format)?.isEmpty()!!) {
                type = when (format) {
                    "xml", "dfxp", "ttml" -> {
                        "application/ttml+xml"
                    }

                    "vtt" -> {
                        "text/vtt"
                    }

                    "ass", "ssa" -> {
                        "text/x-ssa"
                    }

                    else -> {
                        "application/x-subrip"
                    }
                }
            }
            subs.add(
                MediaTrack
                    .Builder((i + 1).toLong(), MediaTrack.TYPE_TEXT)
                    .setName(media.getSubtitles()[i].getLanguage())
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                    .setContentId(media.getSubtitles()[i].getUrl())
                    .setLanguage(media.getSubtitles()[i].getLanguage())
                    .setContentType(type)
                    .build())
        }


        val mediaInfo = MediaInfo
            .Builder(link)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(movieMetadata)
            .setMediaTracks(subs)
            .build()
        // The session is read fresh from the shared CastContext here, not from the castSession
        // field.
        val castSession = CastContext.getSharedInstance(this)
            .sessionManager.currentCastSession
        if (castSession != null && castSession.isConnected) {
            val remoteMediaClient = castSession.remoteMediaClient
            if (remoteMediaClient == null) {
                Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient")
                return
            }
            val textTrackStyle = TextTrackStyle()
            textTrackStyle.backgroundColor = Color.BLUE
            textTrackStyle.windowColor = Color.GREEN
            textTrackStyle.foregroundColor = Color.RED
            textTrackStyle.edgeColor = Color.YELLOW
            remoteMediaClient
                .setTextTrackStyle(textTrackStyle)
                .setResultCallback(TextStyleResultCallback())
            val queueManager = QueueManager.getInstance(
                this)
            val popup = PopupMenu(
                this, anchorView)
            // The queue menu is used only when the queue manager is attached and already holds
            // items; an empty or detached queue gets the detached menu.
            if (!queueManager.detached && queueManager.queue.size != 0) {
                popup.menuInflater.inflate(
                    R.menu.popup_add_to_queue,
                    popup.menu)
            } else {
                popup.menuInflater.inflate(
                    R.menu.detached_popup_add_to_queue,
                    popup.menu)
            }
            popup.setOnMenuItemClickListener(QueuePopupItemListener(
                this, mediaInfo, remoteMediaClient, link,
                media))
            popup.show()
        } else {
            Timber.tag("TAG").w("showQueuePopup(): not connected to a cast device")
        }
    }

    /**
     * Starts the in-app player for url. Unless vidsrc is 1, the media source supplies the auto
     * mode, referer, user agent and screenshot permission, so media must be non-null in that case;
     * with vidsrc at 1, fixed values are used. After the launch, genreName and the watch history
     * are updated.
     */
    fun startStreamFromDialog(
        movie: Media,
        url: String,
        media: MediaSource?) {
        // quality is the source's server name, or empty when there is no source.
        var quality = ""
        if (media == null) {
            quality = ""
        } else {
            quality = media.getServer()
        }
        val mResume = "0"
        val genres = genreName
        val pref_detail_player = appConfig
        val appStatus = AppUtils.textLiveData
        val auto = if (pref_detail_player.loadConfig().getVidsrc() == 1) 1 else media!!.getAutoMode()
        // IntentExtras has no slot for the referer, user agent and screenshot flag below.
        val referer = if (pref_detail_player.loadConfig().getVidsrc() == 1) null else media!!.getReferer()
        val user_agent = if (pref_detail_player.loadConfig().getVidsrc() == 1) null else media!!.getUserAgent()
        val screen_shoot = if (pref_detail_player.loadConfig().getVidsrc() == 1) 0 else media!!.getAllowScreenshots()
        val intent: Intent
        intent = Intent(this, SeldeLioMainPlayer::class.java)
        // The player receives the IntentExtras under "easyplex_media_key" and the full Media under
        // "movie".
        intent.putExtra(
            "easyplex_media_key",
            IntentExtras.create(
                movie.getId(),
                null,
                quality,
                mResume,
                movie.getTitle(),
                url,
                movie.getReleaseDate(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                movie.getPremium(),
                auto,
                movie.getTmdbId(),
                movie.getPosterPath(),
                movie.getRecapStart(),
                movie.getRecapEnd(),
                genres,
                null,
                movie.getVoteAverage(),
                null,
                null,
                movie.getDrm()))
        intent.putExtra("movie", movie)
        startActivity(intent)
        // The loop leaves the last genre's name; e.g. genres Action then Drama give Drama. An
        // empty list keeps the previous genreName. The intent above used the value read before
        // this loop.
        for (genre: Genre in movie.getGenres()) {
            genreName = genre.name
        }
        // History is saved after startActivity, with the genre name just set.
        HistoryRecorder.saveMovieHistory(
            movie,
            userSession,
            resumeRepository,
            genreName,
            historyTracker,
            appConfig
        )
    }

    companion object {
        /**
         * Index of the source that plays when no server list is shown.
         */
        const val DEFAULT_INDEX: Int = 0

        /**
         * Shows the resume state for the activity's movie. A null Resume hides the bar, remaining
         * time, resume row and spinner. Otherwise the spinner hides. The bar gets a percentage
         * only when a position exists, the user id is non-null and equals the resume's profile id,
         * and the resume's device id matches this device; in every other case the bar is reset to
         * 0 and hidden.
         */
        @JvmStatic
        fun updateResumeProgress(
            activity: MovieDetailsActivity,
            movieResume: Resume?
        ) {

            if (movieResume != null) {
                activity.binding!!.resumeProgressCheck.visibility = View.GONE
                if (movieResume.getPosition() != null && activity.userSession.getUser()
                        .getId() != null &&
                    activity.userSession.getUser()
                        .getId() == movieResume.getProfileId() &&
                    movieResume.getDeviceId().equals(
                        AppUtils.getDeviceId(
                            activity
                        ))
                ) {
                    // Percentage watched, e.g. 1800 of 3600 gives 50; a zero duration gives 0.
                    val progressStatus = if (movieResume.getDuration() > 0)
                        movieResume.getPosition() * 100.0 / movieResume.getDuration() else 0.0
                    activity.binding!!.epResumeTitle.text = activity.currentMedia!!.getTitle()
                    activity.binding!!.timeRemaning.text =
                        AppUtils.formatDuration(
                            com.applovin.impl.sdk.ad.l_2.c(
                                movieResume,
                                movieResume.getDuration()
                            ), true
                        )
                    activity.binding!!.resumeProgressBar.progress = progressStatus.toInt()
                } else {
                    activity.binding!!.resumeProgressBar.progress = 0
                    activity.binding!!.resumeProgressBar.visibility = View.GONE
                }
                // These three views show whenever a position exists and the user id equals the
                // resume's profile id; the device match plays no part here.
                if (movieResume.getPosition() != null &&
                    activity.userSession.getUser().getId() == movieResume.getProfileId()
                ) {
                    activity.binding!!.resumeProgressBar.visibility = View.VISIBLE
                    activity.binding!!.timeRemaning.visibility = View.VISIBLE
                    activity.binding!!.resumeLinear.visibility = View.VISIBLE
                } else {
                    activity.binding!!.resumeProgressBar.visibility = View.GONE
                    activity.binding!!.timeRemaning.visibility = View.GONE
                    activity.binding!!.resumeLinear.visibility = View.GONE
                }
            } else {
                activity.binding!!.resumeProgressBar.visibility = View.GONE
                activity.binding!!.timeRemaning.visibility = View.GONE
                activity.binding!!.resumeLinear.visibility = View.GONE
                activity.binding!!.resumeProgressCheck.visibility = View.GONE
            }
        }
    }
}
