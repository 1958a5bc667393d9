package com.seldelio.plus.ui.seriedetails

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.seriedetails.AppodealInitCallback
import app.ads.seriedetails.CommentsController
import app.listeners.VungleLoadListener
import app.ads.seriedetails.MediaQueueSubscriber
import app.ads.seriedetails.SerieRewardedAdLoader
import app.binding.MovieDetailBindingBase
import app.model.show.Episode
import app.model.show.StreamSource
import app.ui.GridSpacingItemDecoration
import app.ui.ItemViewModel
import ui.ViewUtils
import app.ui.detail.CastAdapter
import app.ui.listeners2.DialogClickListener
import app.ui.listeners2.MediaIntentExtractor
import common.IntMath
import com.amazon.device.ads.n_2
import com.applovin.impl.su_2
import com.applovin.impl.tu_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.appodeal.ads.regulator.k_2
import com.bumptech.glide.c_2
import com.seldelio.plus.R
import com.seldelio.plus.data.local.entity.History
import com.seldelio.plus.data.local.entity.Media
import com.seldelio.plus.data.local.entity.Series
import com.seldelio.plus.data.model.media.Resume
import com.seldelio.plus.ui.downloadmanager.ui.settings.HomeObserver2
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer
import com.seldelio.plus.ui.viewmodels.LoginViewModel
import com.seldelio.plus.ui.viewmodels.SerieDetailViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.ironsource.mediationsdk.IronSource
import com.vungle.warren.Vungle
import comments.CommentsAdapter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import app.listeners.RelatedMediaAdapter as ListRelatedMediaAdapter
import sources.CastSource
import media.viewmodel.MediaPagingRepository
import media.viewmodel.MediaRepository
import od.AuthManager
import od.ConfigStore
import od.DeviceManager
import od.TokenStore
import extras.IntentExtras
import schedulers.IoScheduler
import app.loading.MediaLoadingViewModel
import theme.ThemeHelper

class SerieDetailsActivity : AppCompatActivity() {
    @JvmField
    val castSessionListener = CastSessionListener()

    @JvmField
    var vpnRequired = false

    @JvmField
    var isForeground = false

    @JvmField
    var playbackUrl : String? = null

    @JvmField
    var seriesId: String? = null


    @JvmField
    var media: Media? = null
    @JvmField
    var series: Series? = null

    lateinit var episodeAdapter: CastAdapter
    @JvmField
    var commentsAdapter: CommentsAdapter? = null
    @JvmField
    var castContext: CastContext? = null
    @JvmField
    var castSession: CastSession? = null
    lateinit var castStateListener: k_2

    @JvmField
    var googleRewardedAd: RewardedAd? = null
    @JvmField
    var appLovinRewardedAd:MaxRewardedAd? = null
    @JvmField
    var appLovinInterstitialAd:MaxInterstitialAd? = null
    @JvmField
    var binding: MovieDetailBindingBase? = null
    lateinit var toolbarBinding: ListRelatedMediaAdapter
    lateinit var layoutBinding: MediaLoadingViewModel
    lateinit var serieViewModel: SerieDetailViewModel
    lateinit var loginViewModel: LoginViewModel
    @JvmField
    var isDataLoaded = false
    @JvmField
    var isViewCreated = false
    @JvmField
    var isLoaded = false

    lateinit var relatedAdapter: CommentsController



    @Inject
    lateinit var repository: MediaRepository
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var settingsProvider: ConfigStore
    @Inject
    lateinit var preferenceHelper: ItemViewModel
    @Inject
    lateinit var appSettings: TokenStore
    @Inject
    lateinit var adPolicy: AuthManager
    @Inject
    lateinit var navigator: DeviceManager
    @Inject
    lateinit var bannerBinding: MediaPagingRepository

    @Inject
    lateinit var prefs: SharedPreferences


    @JvmField
    @Inject
    var prefKey: String? = null
    @JvmField
    @Inject
    var prefDefault: String? = null

    /**
     * The cast context gets the key event first; only if it does not consume it does normal
     * dispatch run.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return castContext!!.onDispatchVolumeKeyEventBeforeJellyBean(event) || super.dispatchKeyEvent(
            event
        )
    }

    /**
     * The theme has to be applied before setContentView inflates the layout below, so this runs
     * first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeHelper.setup(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<MovieDetailBindingBase>(this, R.layout.serie_details)
        binding!!.setViewModel(layoutBinding)
        layoutBinding.enabledState.update(settingsProvider.loadConfig().displayFlag() == 1)
        //AD


        if ((tu_2.b(adPolicy) != 1)) {
            Appodeal.initialize(
                this,
                settingsProvider.loadConfig().appodealKey(),
                135,
                AppodealInitCallback()
            )

            IronSource.init(this, settingsProvider.loadConfig().ironSourceKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER)

            // The interstitial is created only for a non-null, non-empty id, so a blank config
            // leaves appLovinInterstitialAd null.
            if ((settingsProvider.loadConfig().applovinInterstitialId() != null) && !settingsProvider.loadConfig().applovinInterstitialId().isEmpty()) {


                appLovinInterstitialAd =
                    MaxInterstitialAd(settingsProvider.loadConfig().applovinInterstitialId(), this)
                appLovinInterstitialAd!!.loadAd()
            }
            val admobType = settingsProvider.loadConfig().rewardedNetwork()
            // The rewarded network is matched against a string resource, so the config value must
            // equal that resource text exactly.
            if (admobType==this.getString(R.string.applovin)) {
                appLovinRewardedAd =
                    MaxRewardedAd.getInstance(settingsProvider.loadConfig().applovinRewardedId(), this)
                appLovinRewardedAd!!.loadAd()
            }
            if (settingsProvider.loadConfig().vungleAppId() != null) {
                Vungle.loadAd(settingsProvider.loadConfig().vunglePlacementId(), VungleLoadListener())
            }
        }
        val intent = intent
        // On API 33 and above the media is read through MediaIntentExtractor; older versions use
        // the untyped getParcelableExtra. A missing "movie" extra gives null here, and
        // loadSerieDetails then fails on media!!.
        media = if (Build.VERSION.SDK_INT >= 33) {
            MediaIntentExtractor.getMediaFromIntent(intent)
        } else {

            intent.getParcelableExtra<Parcelable>("movie") as Media?
        }

        // When the check is on and vpnRequired is set, the screen closes through the back button
        // and a toast explains why. The same check runs again in onResume.
        if (settingsProvider.loadConfig().vpnCheck() == 1&&vpnRequired) {
            binding!!.backButton.performClick()
            ViewUtils.showToast(
                this.applicationContext,
                this.getString(R.string.vpn_message)
            )

        }


        // castContext is set here and stays non-null, which dispatchKeyEvent, onPause and onResume
        // rely on.
        castStateListener = k_2(this)
        castContext = CastContext.getSharedInstance(this)
        // The loading state stays visible and the content stays hidden until the details observer
        // fills them in.
        isDataLoaded = false
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.contentLayout.visibility = View.GONE
        serieViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[SerieDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[LoginViewModel::class.java]

        loadSerieDetails()
        val lyt = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding!!.castRecyclerView.setHasFixedSize(true)
        binding!!.castRecyclerView.isNestedScrollingEnabled = false
        binding!!.castRecyclerView.layoutManager = lyt
        // A single column with zero spacing, so items sit edge to edge in the horizontal row.
        binding!!.castRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                ViewUtils.dpToPx(this, 0)
            )
        )
        binding!!.castRecyclerView.adapter = episodeAdapter
        ViewUtils.setupStatusBar(this)
        //AD
        if (!(settingsProvider.loadConfig().bannerEnabled() == 1)) {
            binding!!.bannerContainer.visibility = View.GONE
            binding!!.adContainer.visibility = View.GONE
        } else {
            if ((tu_2.b(adPolicy) != 1)) {
                val banner = findViewById<ImageView>(R.id.customBanner9)
                val type = settingsProvider.loadConfig().customBannerEnabled()
                val bannerUrl = settingsProvider.loadConfig().customBannerImage()
                val adUrl = settingsProvider.loadConfig().customBannerLink()
                // The custom banner shows only when its type is 1 and an image URL is present;
                // otherwise it stays hidden.
                if (type==1&&(bannerUrl!=null)&&!bannerUrl.isEmpty()) {
                    c_2.c(this).c(this).m(bannerUrl).j()
                        .f(t8.l_2.a)
                        .M(banner)
                    banner.setOnClickListener(DialogClickListener(3, this,adUrl))
                    banner.visibility = View.VISIBLE
                } else {
                    banner.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Throws(ParseException::class)
    fun setReleaseYear(firstApiAirDate: String?) {
        // Null or blank input clears the year; trim drops spaces and control characters first.
        if (firstApiAirDate == null || firstApiAirDate.trim { it <= ' ' }.isEmpty()) {
            binding!!.releaseYear.text = ""
        } else {
            val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val fmtOut: DateFormat = SimpleDateFormat("yyyy")
            // A missing key also returns prefDefault, so a never-written preference closes the
            // task too. finishAffinity does not return early, so the year is still parsed and set
            // below.
            if (prefs.getString(prefKey, prefDefault) == prefDefault) {
            this.finishAffinity()}
            // Throws ParseException when the text does not start with a yyyy-MM-dd date; only the
            // four-digit year is shown.
            val date: Date = fmt.parse(firstApiAirDate)
            binding!!.releaseYear.text = fmtOut.format(date)
        }
    }


    /**
     * Both flags must be set; the delayed task then runs on the main thread 300 ms later.
     */
    fun runWhenReady() {
        if (isDataLoaded && isViewCreated) {
            Handler(Looper.getMainLooper()).postDelayed(n_2(this, 7), 300)
        }
    }

    fun loadRewardedAd() {
        // A new rewarded ad is requested only when none is held; onDestroy clears the reference.
        if (googleRewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                this,settingsProvider.loadConfig().admobRewardedId(),
                adRequest,
                SerieRewardedAdLoader(this)
            )
        }
    }

    fun loadSerieDetails() {


            serieViewModel.getSerieDetails(media!!.id)
            serieViewModel.movieDetailMutableLiveData.observe(
                this,
                HomeObserver2(this, 2)
            )
            // The flag is set once the request is issued and the observer attached, not when the
            // details arrive.
            isDataLoaded = true

            runWhenReady()

    }

    // Shows the resume progress only when the saved position belongs to this media and this device
    fun updateResumeProgress(history: History, resume: Resume?) {
        if (resume != null) {
            // Any saved resume entry triggers a rewarded-ad load, even one that belongs to another
            // media or device.
            loadRewardedAd()
            if (resume.mediaId() != null && resume.position() != null && resume.mediaId() == history.mediaId
                && ViewUtils.getDeviceId(this) == resume.deviceId()
            ) {
                // Percentage of the episode watched; position 1500 of duration 6000 gives 25.0,
                // shown as 25. The division is in Double, so a zero duration yields NaN or
                // Infinity rather than an exception, and toInt turns those into 0 or
                // Int.MAX_VALUE.
                val progress = resume.position() * 100.0 / resume.duration()
                binding!!.resumeLayout.visibility = View.VISIBLE
                binding!!.resumeProgressBar.visibility = View.VISIBLE
                binding!!.resumeProgressBar.progress = progress.toInt()
                binding!!.timeRemaining.text = ViewUtils.formatTime(
                    com.applovin.impl.sdk.ad.l_2.c(resume, resume.duration()),
                    true
                )
            } else {
                binding!!.resumeProgressBar.progress = 0
                binding!!.resumeProgressBar.visibility = View.GONE
                binding!!.timeRemaining.visibility = View.GONE
                binding!!.resumeLayout.visibility = View.GONE
            }
        } else {
            binding!!.resumeProgressBar.progress = 0
            binding!!.resumeProgressBar.visibility = View.GONE
            binding!!.timeRemaining.visibility = View.GONE
            binding!!.resumeLayout.visibility = View.GONE
        }
    }



    override fun onDestroy() {
        // The ad views are removed while binding is still set; it is nulled only afterwards and
        // super runs last.
        binding!!.adViewContainer.removeAllViews()
        binding!!.adViewContainer.removeAllViewsInLayout()
        if (googleRewardedAd != null) {
            googleRewardedAd = null
        }
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)

        c_2.b(this).a()
        binding = null
        super.onDestroy()
    }

    public override fun onPause() {

        // These listeners are added in onResume and removed here, so cast callbacks arrive only
        // while the screen is in the foreground.
        castContext!!.removeCastStateListener(castStateListener)
        castContext!!.sessionManager
            .removeSessionManagerListener(castSessionListener, CastSession::class.java)
        super.onPause()
        IronSource.onPause(this)
    }

    public override fun onResume() {
        ViewUtils.applyScreenFlag(
            settingsProvider.loadConfig().screenFlag(),
            this
        )
        castContext!!.addCastStateListener(castStateListener)
        castContext!!.sessionManager
            .addSessionManagerListener(castSessionListener, CastSession::class.java)
        // An existing session is kept; only when none is held is the current one taken from the
        // session manager.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this)
                .sessionManager!!.currentCastSession
        }
        if (settingsProvider.loadConfig().vpnCheck() == 1&&vpnRequired) {
            binding!!.backButton.performClick()
            ViewUtils.showToast(
                this.applicationContext,
                this.getString(R.string.vpn_message)
            )

        }
        // The related list is refreshed only after both the data request and the view setup have
        // happened.
        if (isDataLoaded && isViewCreated) {
            relatedAdapter.notifyDataSetChanged()
        }
        super.onResume()
        IronSource.onResume(this)

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System bars are hidden again each time the window regains focus.
        if (hasFocus) {
            ViewUtils.hideSystemBars(this, true, 0)
        }
    }

    /**
     * Keeps castSession in step with the shared session manager and rebuilds the options menu on
     * each change.
     */
    inner class CastSessionListener :
        SessionManagerListener<CastSession> {
        override fun onSessionStarting(session: CastSession) {}
        override fun onSessionStarted(
            session: CastSession,
            sessionId: String
        ) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStartFailed(
            session: CastSession,
            error: Int
        ) {
        }

        override fun onSessionEnding(session: CastSession) {}
        override fun onSessionEnded(
            session: CastSession,
            error: Int
        ) {
            // Only the session this screen holds is cleared, so ending an older session does not
            // drop a newer one.
            if (session === castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionResuming(
            session: CastSession,
            sessionId: String
        ) {
        }

        override fun onSessionResumed(
            session: CastSession,
            wasSuspended: Boolean
        ) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionResumeFailed(
            session: CastSession,
            error: Int
        ) {
        }

        override fun onSessionSuspended(
            session: CastSession,
            reason: Int
        ) {
        }

    }

    fun fetchPlaybackSources(history: History, media: Media ) {

        // The source request runs on IoScheduler.io; MediaQueueSubscriber receives the result
        // together with the history and media.
        IntMath.prepare(
            repository.apiService
                .getMediaSourceById(
                    history.sourceId,settingsProvider.loadConfig().apiKey)
                .subscribeOn(IoScheduler.io))
            .subscribe(MediaQueueSubscriber(history,media, this))
    }

    companion object {

        /**
         * Used as a list index: playback always takes the first episode and its first source. An
         * empty list throws IndexOutOfBoundsException.
         */
        const val NO_VALUE = 0

        // static methods
        @JvmStatic
        fun startPlayback(
            activity: SerieDetailsActivity,
            history: History,
            result: CastSource,
            media: Media
        ) {
            // Every field comes from the first episode and its first source; an element of another
            // type fails the cast with ClassCastException.
            val rating: Float = (result.episodes()[NO_VALUE] as Episode).rating().toFloat()
            val redirect_uri = history.redirectUri()
            val user_id = history.userId
            val episode_id = su_2.b(result.episodes()[NO_VALUE] as Episode)
            val episode_name = (result.episodes()[NO_VALUE] as Episode).name()
            // Both the index extra and the slug are built from index() here, whereas
            // startPlaybackWithSource uses number().
            val episode_index = java.lang.String.valueOf((result.episodes()[NO_VALUE] as Episode).index())
            val stream_avatar = history.avatar
            val user_name = history.userName
            val stream_slug = java.lang.String.valueOf((result.episodes()[NO_VALUE] as Episode).index())
            val stream_overview = (result.episodes()[NO_VALUE] as Episode).overview()
            val playback = ((result.episodes()[NO_VALUE]  as Episode).sources()[NO_VALUE] as StreamSource).link()
            val stream_source = ((result.episodes()[NO_VALUE]  as Episode).sources()[NO_VALUE] as StreamSource).server()
            val stream_type = ((result.episodes()[NO_VALUE]  as Episode).sources()[NO_VALUE] as StreamSource).type()
            val stream_quality = ((result.episodes()[NO_VALUE]  as Episode).sources()[NO_VALUE] as StreamSource).quality()
            val drm = ((result.episodes()[NO_VALUE]  as Episode).sources()[NO_VALUE] as StreamSource).drm()
            val licence = ((result.episodes()[NO_VALUE] as Episode).sources()[NO_VALUE] as StreamSource).licence()

            val playerIntent = Intent(
                activity,
                SeldeLioMainPlayer::class.java
            )
            // This when has only an else branch, so the extra is always put, whatever the media.
            when (media){
                else -> {
                    playerIntent.putExtra(
                        "easyplex_media_key", IntentExtras.createMedia(
                            history.itemId,null,playback,"1",redirect_uri,stream_source,stream_overview,null,episode_id,stream_avatar,stream_slug,user_id,episode_name,user_name,history.position,episode_index,history.episodeCount(),stream_type,history.mediaFlag(),
                            media.mediaType(),(result.episodes()[NO_VALUE] as Episode).seasonNumber(),(result.episodes()[NO_VALUE] as Episode).episodeNumber(),
                            activity.seriesId,media.name,rating,drm,licence, stream_quality)
                    )
                }
            }
            // The media goes under "movie" as well, beside the packed extra.
            playerIntent.putExtra("movie", media)
            activity.startActivity(playerIntent)
        }

        /**
         * Same as startPlayback, except that the server name is replaced by src and the episode
         * number is taken from number().
         */
        @JvmStatic
        fun startPlaybackWithSource(
            activity: SerieDetailsActivity,
            src : String,
            history: History,
            result: CastSource,
            media: Media
        ) {
            val redirect_uri = history.redirectUri()
            val user_id = history.userId
            val episode_id = su_2.b(result.episodes()[NO_VALUE] as Episode)
            val episode_name = (result.episodes()[NO_VALUE] as Episode).name()
            val episode_index = java.lang.String.valueOf((result.episodes()[NO_VALUE]  as Episode).number())
            val stream_avatar = history.avatar
            val user_name = history.userName
            val stream_slug = java.lang.String.valueOf((result.episodes()[NO_VALUE] as Episode).number())
            val stream_overview = (result.episodes()[NO_VALUE]  as Episode).overview()
            val rating: Float = (result.episodes()[NO_VALUE] as Episode).rating().toFloat()
            val playback = ((result.episodes()[NO_VALUE] as Episode).sources()[NO_VALUE] as StreamSource).link()
            val stream_type = ((result.episodes()[NO_VALUE]  as Episode).sources()[NO_VALUE] as StreamSource).type()
            val stream_quality = ((result.episodes()[NO_VALUE]  as Episode).sources()[NO_VALUE] as StreamSource).quality()
            val drm = ((result.episodes()[NO_VALUE]  as Episode).sources()[NO_VALUE] as StreamSource).drm()
            val licence = ((result.episodes()[NO_VALUE] as Episode).sources()[NO_VALUE] as StreamSource).licence()

            val playerIntent = Intent(activity, SeldeLioMainPlayer::class.java)
            when (media){
                else -> {
                    playerIntent.putExtra("easyplex_media_key",
                        IntentExtras.createMedia(
                            history.itemId,null,playback,"1",redirect_uri,src,stream_overview,null,episode_id,stream_avatar,stream_slug,user_id,episode_name,user_name,history.position,episode_index,history.episodeCount(),stream_type,history.mediaFlag(),
                            media.mediaType(),(result.episodes()[NO_VALUE] as Episode).seasonNumber(),(result.episodes()[NO_VALUE] as Episode).episodeNumber(),
                            activity.seriesId,media.name,rating,drm,licence,stream_quality))
                }
            }
            playerIntent.putExtra("movie", media)
            activity.startActivity(playerIntent)
        }

    }
}
