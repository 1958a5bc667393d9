/*
 * Shows the detail screen of one series and starts playback of its episodes. onCreate reads the
 * Media passed under "movie" and starts the ad networks allowed by the config. It then asks
 * SerieDetailViewModel for the details, observed through HomeObserver2, and keeps the content
 * hidden until runWhenReady finds both isDataLoaded and isViewCreated set. Playback runs from
 * fetchPlaybackSources through MediaQueueSubscriber to the companion's startPlayback methods,
 * which build the player intent. Cast listeners are added in onResume and removed in onPause, and
 * helpers given the activity can reach its state through the public fields.
 */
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
import android.net.Uri
import app.ads.seriedetails.CommentsController
import app.listeners.VungleLoadListener
import app.ads.seriedetails.MediaQueueSubscriber
import app.ads.seriedetails.SerieRewardedAdLoader
import app.binding.MovieDetailBindingBase
import app.model.show.Episode
import app.model.show.StreamSource
import app.ui.GridSpacingItemDecoration
import app.ui.ItemViewModel
import app.ui.AppUtils
import app.ui.detail.CastAdapter
import app.ui.listeners2.MediaIntentExtractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.applovin.impl.su_2
import com.applovin.impl.tu_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.appodeal.ads.regulator.k_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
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
import cast.CastSource
import media.viewmodel.MediaPagingRepository
import media.viewmodel.MediaRepository
import od.AuthManager
import od.ConfigStore
import od.DeviceManager
import od.TokenStore
import extras.IntentExtras
import app.loading.MediaLoadingViewModel
import theme.ThemeHelper

class SerieDetailsActivity : AppCompatActivity() {
    /**
     * One instance kept for the activity's life, so the listener removed in onPause is the same
     * object that onResume added.
     */
    @JvmField
    val castSessionListener = CastSessionListener()

    /**
     * Checked with the config's vpn flag in onCreate and onResume; when both hold, the screen is
     * left by clicking the back button.
     */
    @JvmField
    var vpnRequired = false

    @JvmField
    var isForeground = false

    @JvmField
    var playbackUrl : String? = null

    /**
     * Passed into the player intent by startPlayer.
     */
    @JvmField
    var seriesId: String? = null


    /**
     * Read from the launching intent in onCreate; loadSerieDetails dereferences it with !!, so the
     * intent must carry a Media.
     */
    @JvmField
    var media: Media? = null
    @JvmField
    var series: Series? = null

    lateinit var episodeAdapter: CastAdapter
    @JvmField
    var commentsAdapter: CommentsAdapter? = null
    /** The comments sheet's refresh after a post (CommentSentSubscriber); one at a time. */
    @JvmField
    var commentsRefreshObserver: androidx.lifecycle.Observer<CastSource>? = null
    @JvmField
    var castContext: CastContext? = null
    @JvmField
    var castSession: CastSession? = null
    /**
     * Assigned in onCreate, then added in onResume and removed in onPause.
     */
    lateinit var castStateListener: k_2

    @JvmField
    var googleRewardedAd: RewardedAd? = null
    @JvmField
    var appLovinRewardedAd:MaxRewardedAd? = null
    @JvmField
    var appLovinInterstitialAd:MaxInterstitialAd? = null
    /**
     * Set in onCreate and cleared in onDestroy; every other use goes through !!.
     */
    @JvmField
    var binding: MovieDetailBindingBase? = null
    lateinit var toolbarBinding: ListRelatedMediaAdapter
    lateinit var layoutBinding: MediaLoadingViewModel
    lateinit var serieViewModel: SerieDetailViewModel
    lateinit var loginViewModel: LoginViewModel
    /**
     * Set together with isViewCreated before the content is revealed and before relatedAdapter is
     * refreshed in onResume.
     */
    @JvmField
    var isDataLoaded = false
    @JvmField
    var isViewCreated = false
    @JvmField
    var isLoaded = false

    /**
     * Refreshed in onResume once both load flags are true.
     */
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

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The cast context sees each key event first; when it returns true, the default dispatch
        // is skipped.
        return castContext!!.onDispatchVolumeKeyEventBeforeJellyBean(event) || super.dispatchKeyEvent(
            event
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeHelper.apply(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<MovieDetailBindingBase>(this, R.layout.serie_details)
        binding!!.setViewModel(layoutBinding)
        // The loading indicator is switched on only when the config's loader state is exactly 1.
        layoutBinding.isLoading.set(settingsProvider.loadConfig().getEnableLoaderState() == 1)
        //AD


        if ((tu_2.b(adPolicy) != 1)) {
            Appodeal.initialize(
                this,
                settingsProvider.loadConfig().getAdUnitIdAppodealBannerAudience(),
                135,
                AppodealInitCallback()
            )

            IronSource.init(this, settingsProvider.loadConfig().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER)

            // The AppLovin interstitial is created and loaded only for a non-null, non-empty unit
            // id.
            if ((settingsProvider.loadConfig().getApplovinInterstitialUnitid() != null) && !settingsProvider.loadConfig().getApplovinInterstitialUnitid().isEmpty()) {


                appLovinInterstitialAd =
                    MaxInterstitialAd(settingsProvider.loadConfig().getApplovinInterstitialUnitid(), this)
                appLovinInterstitialAd!!.loadAd()
            }
            val admobType = settingsProvider.loadConfig().getDefaultRewardedNetwork()
            // The AppLovin rewarded ad is loaded only when the configured default rewarded network
            // equals the applovin string resource.
            if (admobType==this.getString(R.string.applovin)) {
                appLovinRewardedAd =
                    MaxRewardedAd.getInstance(settingsProvider.loadConfig().getApplovinRewardUnitid(), this)
                appLovinRewardedAd!!.loadAd()
            }
            if (settingsProvider.loadConfig().getVungleAppid() != null) {
                Vungle.loadAd(settingsProvider.loadConfig().getVungleRewardPlacementName(), VungleLoadListener())
            }
        }
        val intent = intent
        // API 33 and later use the extractor; older versions read the untyped parcelable under
        // "movie". A non-Media value fails the cast.
        media = if (Build.VERSION.SDK_INT >= 33) {
            MediaIntentExtractor.getMediaFromIntent(intent) as Media?
        } else {

            intent.getParcelableExtra<Parcelable>("movie") as Media?
        }

        // Same VPN test as in onResume, so the check also runs when the screen is first created.
        if (settingsProvider.loadConfig().getVpn() == 1&&vpnRequired) {
            binding!!.backbutton.performClick()
            AppUtils.showToast(
                this.applicationContext,
                this.getString(R.string.vpn_message)
            )

        }


        castStateListener = k_2(this)
        castContext = CastContext.getSharedInstance(this)
        isDataLoaded = false
        // The content stays hidden behind the progress bar until runWhenReady swaps them.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.scrollView.visibility = View.GONE
        // Both view models come from the injected factory and are scoped to this activity.
        serieViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[SerieDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[LoginViewModel::class.java]

        loadSerieDetails()
        // Horizontal list decorated with one span and 0 dp spacing.
        val lyt = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding!!.recyclerViewCastMovieDetail.setHasFixedSize(true)
        binding!!.recyclerViewCastMovieDetail.isNestedScrollingEnabled = false
        binding!!.recyclerViewCastMovieDetail.layoutManager = lyt
        binding!!.recyclerViewCastMovieDetail.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                AppUtils.dpToPx(this, 0)
            )
        )
        binding!!.recyclerViewCastMovieDetail.adapter = episodeAdapter
        AppUtils.setupWindow(this)
        //AD
        if (!(settingsProvider.loadConfig().getAdBanner() == 1)) {
            binding!!.bannerContainer.visibility = View.GONE
            binding!!.adViewContainer.visibility = View.GONE
        } else {
            if ((tu_2.b(adPolicy) != 1)) {
                // The !! throws if the layout lacks customBanner9.
                val banner = findViewById<ImageView>(R.id.customBanner9)!!
                val type = settingsProvider.loadConfig().getEnableCustomBanner9()
                val bannerUrl = settingsProvider.loadConfig().getCustomBannerImage9()
                val adUrl = settingsProvider.loadConfig().getCustomBannerImageLink9()
                // The image is loaded only when the custom banner type is 1 and its URL is
                // non-empty; otherwise the view is hidden.
                if (type==1&&(bannerUrl!=null)&&!bannerUrl.isEmpty()) {
                    Glide.with(this).load(bannerUrl).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(banner)
                    // A click opens the banner's link when one is set.
                    banner.setOnClickListener { if (!adUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(adUrl))) }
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
        // A null, empty or blank date clears the text; trim drops spaces and control characters.
        if (firstApiAirDate == null || firstApiAirDate.trim { it <= ' ' }.isEmpty()) {
            binding!!.mrelease.text = ""
        } else {
            // A date such as "2019-04-12" is parsed with the first pattern and shown as "2019";
            // text that does not match throws ParseException to the caller.
            val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val fmtOut: DateFormat = SimpleDateFormat("yyyy")
            if (prefs.getString(prefKey, prefDefault) == prefDefault) {
            this.finishAffinity()}
            val date: Date = fmt.parse(firstApiAirDate)
            binding!!.mrelease.text = fmtOut.format(date)
        }
    }


    fun runWhenReady() {
        // Both flags must be true; if either is false, nothing is posted and the progress bar
        // stays up.
        if (isDataLoaded && isViewCreated) {
            // The swap is posted on the main looper and runs 300 ms later.
            Handler(Looper.getMainLooper()).postDelayed({
                // The progress bar is removed from the layout and the content is shown.
                binding!!.progressBar.visibility = View.GONE
                binding!!.scrollView.visibility = View.VISIBLE
            }, 300)
        }
    }

    fun loadRewardedAd() {
        // A new request is sent only while no rewarded ad is held, so a held ad is not requested
        // again; SerieRewardedAdLoader receives the activity.
        if (googleRewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                this,settingsProvider.loadConfig().getAdUnitIdRewarded(),
                adRequest,
                SerieRewardedAdLoader(this)
            )
        }
    }

    fun loadSerieDetails() {


            // The request is started before the observer is attached; LiveData still delivers a
            // value set in between once the observer is active.
            serieViewModel.getSerieDetails(media!!.id)
            serieViewModel.movieDetailMutableLiveData.observe(
                this,
                HomeObserver2(this, 2)
            )
            // The flag is set once the request is sent, not when the details arrive.
            isDataLoaded = true

            runWhenReady()

    }

    // Shows the resume progress only when the saved position belongs to this media and this device
    fun updateResumeProgress(history: History, resume: Resume?) {
        // Any non-null resume also triggers a rewarded ad load, whether or not it matches this
        // media.
        if (resume != null) {
            loadRewardedAd()
            // The saved position must be non-null, its media id must equal the history's, and the
            // device id must equal this device's.
            if (resume.mediaId != null && resume.position != null && resume.mediaId == history.mediaId
                && AppUtils.getDeviceId(this) == resume.deviceId
            ) {
                // Percentage of the episode watched; position 1500 of duration 6000 gives 25.0,
                // shown as 25. A zero duration gives 0.
                val progress = if (resume.duration > 0) resume.position * 100.0 / resume.duration else 0.0
                binding!!.linearResumeProgressBar.visibility = View.VISIBLE
                binding!!.resumeProgressBar.visibility = View.VISIBLE
                binding!!.resumeProgressBar.progress = progress.toInt()
                binding!!.timeRemaning.visibility = View.VISIBLE
                // The text is produced by AppUtils.formatDuration from l_2.c(resume,
                // resume.duration).
                binding!!.timeRemaning.text = AppUtils.formatDuration(
                    com.applovin.impl.sdk.ad.l_2.c(resume, resume.duration),
                    true
                )
            } else {
                // A resume for other media or another device resets and hides all four views, as a
                // missing resume does below.
                binding!!.resumeProgressBar.progress = 0
                binding!!.resumeProgressBar.visibility = View.GONE
                binding!!.timeRemaning.visibility = View.GONE
                binding!!.linearResumeProgressBar.visibility = View.GONE
            }
        } else {
            binding!!.resumeProgressBar.progress = 0
            binding!!.resumeProgressBar.visibility = View.GONE
            binding!!.timeRemaning.visibility = View.GONE
            binding!!.linearResumeProgressBar.visibility = View.GONE
        }
    }



    override fun onDestroy() {
        // The running source request is disposed first, so its callbacks no longer reach this
        // screen.
        sourceDisposable?.dispose()
        binding!!.adViewContainer.removeAllViews()
        binding!!.adViewContainer.removeAllViewsInLayout()
        if (googleRewardedAd != null) {
            googleRewardedAd = null
        }
        // The Appodeal banner, interstitial and rewarded video are destroyed on every exit from
        // the screen.
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)

        Glide.get(this).clearMemory()
        // The binding is cleared before super.onDestroy, so later uses of binding!! throw.
        binding = null
        super.onDestroy()
    }

    public override fun onPause() {

        // Undoes the registrations made in onResume, so no cast callback reaches a paused screen.
        castContext!!.removeCastStateListener(castStateListener)
        castContext!!.sessionManager
            .removeSessionManagerListener(castSessionListener, CastSession::class.java)
        super.onPause()
        // IronSource receives the pause after super.onPause, matching the onResume call.
        IronSource.onPause(this)
    }

    public override fun onResume() {
        // The screen flag is applied from the config's flag-secure value on every resume, so a
        // config change takes effect without recreating the screen.
        AppUtils.applyScreenFlag(
            settingsProvider.loadConfig().getFlagSecure(),
            this
        )
        castContext!!.addCastStateListener(castStateListener)
        castContext!!.sessionManager
            .addSessionManagerListener(castSessionListener, CastSession::class.java)
        // When no session event has set castSession yet, it is taken from the session manager's
        // current session.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this)
                .sessionManager!!.currentCastSession
        }
        if (settingsProvider.loadConfig().getVpn() == 1&&vpnRequired) {
            binding!!.backbutton.performClick()
            AppUtils.showToast(
                this.applicationContext,
                this.getString(R.string.vpn_message)
            )

        }
        // The related list is redrawn only once both flags are set.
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
            AppUtils.hideSystemBars(this, true, 0)
        }
    }

    /**
     * Keeps castSession in step with the cast framework and rebuilds the options menu when the
     * session changes.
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
            // Identity check: castSession is cleared only when the ended session is the stored
            // one.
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

    /** The running source request (MediaQueueSubscriber's); disposed when the screen goes. */
    @JvmField
    var sourceDisposable: io.reactivex.disposables.Disposable? = null

    fun fetchPlaybackSources(history: History, media: Media ) {

        // The episode is requested by the history's episode id and the config's publicText on the
        // IO scheduler; MediaQueueSubscriber receives the result on the main thread.
        repository.mediaApi
                .getSeriesEpisodeShow(
                    history.episodeId,settingsProvider.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MediaQueueSubscriber(history,media, this))
    }

    companion object {

        /**
         * Used as the list index 0, so startPlayback takes the first episode and its first video.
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
            // An empty episode or video list throws instead of starting the player.
            val episode = result.getEpisodes()[NO_VALUE] as Episode
            val source = episode.getVideos()[NO_VALUE] as StreamSource
            startPlayer(activity, history, episode, source, source.getServer(), media)
        }

        /**
         * Same as startPlayback, except that the server name is replaced by src.
         */
        @JvmStatic
        fun startPlaybackWithSource(
            activity: SerieDetailsActivity,
            src : String,
            history: History,
            result: CastSource,
            media: Media
        ) {
            val episode = result.getEpisodes()[NO_VALUE] as Episode
            val source = episode.getVideos()[NO_VALUE] as StreamSource
            startPlayer(activity, history, episode, source, src, media)
        }

        /**
         * Hands the episode to the player: the packed media under "easyplex_media_key" (type "1",
         * a series episode) and the series under "movie".
         */
        private fun startPlayer(
            activity: SerieDetailsActivity,
            history: History,
            episode: Episode,
            source: StreamSource,
            server: String?,
            media: Media
        ) {
            // A vote average such as "7.5" gives 7.5F; a null or non-numeric value gives 0F.
            val rating: Float = episode.getVoteAverage()?.toFloatOrNull() ?: 0F
            val playerIntent = Intent(activity, SeldeLioMainPlayer::class.java)
            playerIntent.putExtra(
                "easyplex_media_key", IntentExtras.create(
                    media.getId(), null, server, "1", media.getName(), source.getLink(),
                    episode.getStillPath(), null, su_2.b(episode), episode.getSeasonId(),
                    episode.getId().toString(), history.season, episode.getName(),
                    history.currentSeasonName, 0, episode.getTmdbId().toString(), media.getPremium(),
                    source.getHls(), media.getBackdropPath(), media.getPosterPath(), 0, 0,
                    activity.seriesId, media.getName(), rating, source.getDrmUuid(),
                    source.getDrmLicenceUri(), source.getDrm()))
            playerIntent.putExtra("movie", media)
            activity.startActivity(playerIntent)
        }

    }
}
