/*
 * Builds and drives a streaming home screen. onCreateView inflates the layout and drawer header,
 * creates the cast helper, view models, row adapters and native ad loaders, and switches sections
 * on or off from config flags. It then calls onAppConnected, which sets the drawer header for the
 * signed-in or signed-out state, starts RxJava loads for the user, featured content and status,
 * and fills the config-driven banners and notice. Slider auto-scroll reposts one Runnable on a
 * main-looper Handler until it is removed. Local broadcast receivers are registered in
 * onViewCreated. Subscriptions in the shared CompositeDisposable are cleared in onDestroyView and
 * onDestroy.
 */
package app.home

import app.listeners.CastAdapter
import app.listeners.MediaSectionAdapter
import app.listeners.GenreAdapter
import app.listeners.LatestEpisodesAdapter
import adapters.SeriesAdapter
import adapters.SliderAdapter
import ads.NativeAdListenerHolder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import timber.log.Timber
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import buttons.LoginClickListener
import app.home.LogoutClickListener
import cast.CastHelper
import app.ui.actions.DialogChoiceClickListener
import app.ui.ClickRouter
import app.ui.NavigationClickListener
import app.ui.MultiActionClickListener2
import com.applovin.impl.jy_2
import com.applovin.impl.ny_2
import com.applovin.impl.tu_2
import com.applovin.impl.uz
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.seldelio.plus.R
import com.seldelio.plus.data.model.auth.UserAuthInfo
import com.seldelio.plus.data.model.plans.Plan
import com.seldelio.plus.di.Injectable
import com.seldelio.plus.ui.streaming.RelatedstreamingAdapter
import com.seldelio.plus.ui.streaming.StreamingPagedAdapter
import com.seldelio.plus.ui.streaming.StreamingNavigationClickListener
import com.seldelio.plus.ui.viewmodels.CastersViewModel
import com.seldelio.plus.ui.viewmodels.HomeViewModel
import com.seldelio.plus.ui.viewmodels.LoginViewModel
import com.seldelio.plus.ui.viewmodels.MoviesListViewModel
import com.seldelio.plus.ui.viewmodels.SettingsViewModel
import com.seldelio.plus.ui.viewmodels.StreamingGenresViewModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import controllers.HomeController
import app.binding.FragmentHomeBinding
import app.binding.IncludeDrawerHeaderBinding
import app.ui.DialogDismissListener
import upcoming.UpcomingAdapter
import app.ui.browse.NetworkAdapter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.Objects
import live.LiveAdapter
import managers.AnalyticsManager
import od.AuthManager
import od.ConfigStore
import od.TokenStore
import cast.CastSource
import org.jetbrains.annotations.NotNull
import payment.PlansAdapter
import media.viewmodel.MediaSearchRepository
import media.viewmodel.MediaRepository
import repository.SubscriptionRepository
import app.media.StatusResponse
import app.ui.ItemViewModel
import app.ui.GridSpacingItemDecoration
import app.ui.ToolbarScrollListener
import app.ui.AppUtils
import app.account.UserSession
import app.loading.MediaLoadingViewModel
import app.ui.collections.CollectionAdapter

/**
 * The lateinit fields (appConfig, sharedPreferences, viewModelFactory, the repositories and
 * others) must be set before onCreateView, which reads several of them at once. Reading one that
 * is unset throws UninitializedPropertyAccessException.
 */
class HomeFragment2 : Fragment(), Injectable {

    /**
     * Passed to nativeAdLoader.destroy in onDestroy, before the loader itself is destroyed, when
     * it is non-null.
     */
    @JvmField
    var maxAd: MaxAd? = null
    @JvmField
    var spanCount: Int = 0
    /**
     * Destroyed in onDestroy when it is non-null.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Assigned at the start of onCreateView; the auto-scroll task and the lifecycle callbacks read
     * it later.
     */
    lateinit var binding: FragmentHomeBinding
    lateinit var drawerHeaderBinding: IncludeDrawerHeaderBinding
    /**
     * Slider adapter. autoScrollTask wraps around at its itemCount, and the page indicator
     * observes it from onCreateView until onDestroyView.
     */
    lateinit var adapter: SliderAdapter
    lateinit var controller: HomeController
    @JvmField
    var latestStreamingAdapter: RelatedstreamingAdapter? = null
    lateinit var moviesAdapter: LatestEpisodesAdapter
    lateinit var featuredAdapter: LatestEpisodesAdapter
    lateinit var castersAdapter: CastAdapter
    lateinit var historyAdapter: NetworkAdapter
    lateinit var continueWatchingAdapter: CollectionAdapter
    lateinit var seriesAdapter: SeriesAdapter
    lateinit var liveAdapter: LiveAdapter
    lateinit var dataSource: GenreAdapter
    /**
     * Its item is set from the feature status flag in onCreateView, and this same instance is
     * handed to most of the adapters.
     */
    lateinit var sessionManager: ItemViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedPrefs: SharedPreferences
    lateinit var homeRepository: MediaRepository
    lateinit var userSession: UserSession
    lateinit var adsRepository: MediaSearchRepository
    /**
     * Passed to the toolbar layout; its profile and notification flags are set from config in
     * onCreateView.
     */
    lateinit var toggles: MediaLoadingViewModel
    lateinit var homeViewModel: HomeViewModel
    lateinit var moviesListViewModel: MoviesListViewModel
    lateinit var settingsViewModel: SettingsViewModel
    lateinit var subscriptionRepository: SubscriptionRepository

    @JvmField
    var dramaRow: MediaSectionAdapter? = null
    @JvmField
    var newReleasesRow: MediaSectionAdapter? = null
    @JvmField
    var comedyRow: MediaSectionAdapter? = null
    @JvmField
    var documentaryRow: MediaSectionAdapter? = null
    @JvmField
    var kidsRow: MediaSectionAdapter? = null
    @JvmField
    var sportsRow: MediaSectionAdapter? = null
    @JvmField
    var newsRow: MediaSectionAdapter? = null
    @JvmField
    var popularRow: MediaSectionAdapter? = null
    @JvmField
    var musicRow: MediaSectionAdapter? = null
    @JvmField
    var trendingRow: MediaSectionAdapter? = null
    @JvmField
    var actionRow: MediaSectionAdapter? = null
    @JvmField
    var horrorRow: MediaSectionAdapter? = null

    lateinit var sharedPrefsEditor: SharedPreferences.Editor
    lateinit var sharedPreferences: SharedPreferences
    lateinit var loginViewModel: LoginViewModel
    lateinit var castersViewModel: CastersViewModel
    lateinit var streamingGenresViewModel: StreamingGenresViewModel
    lateinit var streamingGenresHomeAdapter: StreamingPagedAdapter
    lateinit var genreHelper: UpcomingAdapter
    /**
     * loadConfig() is called again at every flag read in this class; no copy of the config is kept
     * here.
     */
    lateinit var appConfig: ConfigStore
    /**
     * onAppConnected treats a null access token from loadTokens() as signed out.
     */
    lateinit var remoteConfig: TokenStore
    lateinit var analyticsConfig: AnalyticsManager
    /**
     * Whenever tu_2.b(authConfig) returns 1, native ads are not requested and the custom banners
     * are hidden.
     */
    lateinit var authConfig: AuthManager

    lateinit var recyclerTop: RecyclerView
    lateinit var recyclerMiddle: RecyclerView
    lateinit var recyclerBottom: RecyclerView

    @JvmField
    var firstLabel: String? = null
    @JvmField
    var secondLabel: String? = null
    @JvmField
    var thirdLabel: String? = null
    @JvmField
    var fourthLabel: String? = null

    @JvmField
    var googleSignInClient: GoogleSignInClient? = null
    @JvmField
    var showSkeleton: Boolean = false
    @JvmField
    var playbackHelper: CastHelper? = null

    // Handler to manage auto-scrolling
    @JvmField
    var handler: Handler? = null
    /**
     * Created and registered in onViewCreated only when notifications are 1; otherwise it stays
     * null.
     */
    @JvmField
    var notificationReceiver: LocalNotificationReceiver? = null
    private var refreshReceiver: RefreshReceiver? = null
    /**
     * Set to this in onCreateView and passed to HomeController.
     */
    @JvmField
    var homeFragment: HomeFragment2? = null
    /**
     * AppLovin loader, created only when its unit id is non-null; onDestroy destroys it.
     */
    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null
    /** Handed on to the slider with the other helpers; set where the component provides them. */
    @JvmField
    var pagingConfig: media.viewmodel.MediaPagingRepository? = null
    @JvmField
    var deviceManager: od.DeviceManager? = null

    @JvmField
    val fragmentCache = HashMap<Any?, Any?>()
    @JvmField
    val itemCache = HashMap<Any?, Any?>()
    @JvmField
    val bannerCache = HashMap<Any?, Any?>()
    @JvmField
    val rowCache = HashMap<Any?, Any?>()

    init {
        MutableLiveData<String>()
    }

    /**
     * Holds the genre most recently passed to showGenreDialog.
     */
    @JvmField
    val selectedGenre = MutableLiveData<String>()
    /**
     * Slider index that the auto-scroll task advances; it goes back to 0 after the last item.
     */
    @JvmField
    var currentPosition: Int = 0
    /**
     * Once true, later onAppConnected calls skip the status fetch.
     */
    @JvmField
    var userSynced: Boolean = false
    /**
     * Lets onDestroyView unregister the indicator observer only if it was registered, and only
     * once.
     */
    @JvmField
    var adapterObserverRegistered: Boolean = false
    /**
     * Holds the notifications-pager subscriptions made in setupTrialListeners.
     */
    @JvmField
    val disposables = CompositeDisposable()

    // Scrolls the slider one item further and starts over after the last one
    @JvmField
    val autoScrollTask: Runnable = object : Runnable {
        // Example with itemCount 5: position 4 scrolls back to 0 and position 2 moves to 3. The
        // task then reposts itself after getSliderTimer() seconds (a timer of 5 gives 5 * 1000L =
        // 5000 ms), so it repeats until removeCallbacks takes it off. handler must be non-null
        // here, or the !! throws.
        override fun run() {
            val fragment = this@HomeFragment2
            val itemCount = fragment.adapter.itemCount
            val position = fragment.currentPosition
            if (position == itemCount - 1) {
                fragment.binding.sliderRecyclerView.scrollToPosition(0)
                fragment.currentPosition = 0
            } else {
                val sliderRecyclerView = fragment.binding.sliderRecyclerView
                sliderRecyclerView.scrollToPosition(position + 1)
                fragment.currentPosition++
            }
            fragment.handler!!.postDelayed(this, fragment.appConfig.loadConfig().getSliderTimer() * 1000L)
        }
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    override fun onCreateView(
        @NonNull inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns binding.root and the framework
        // attaches it. The drawer header below is inflated the same way and then added as a
        // NavigationView header.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Inflate the header layout
        drawerHeaderBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.include_drawer_header,
            binding.navigationView,
            false
        )

        val context = requireContext()
        // The cast helper gets the fragment's context, preferences and config store, so
        // sharedPreferences and appConfig must already be set here.
        playbackHelper = CastHelper().also { castHelper ->
            castHelper.context = context
            castHelper.preferences = sharedPreferences
            castHelper.settingsManager = appConfig
        }

        // Add the header to the NavigationView
        binding.navigationView.addHeaderView(drawerHeaderBinding.root)

        binding.toolbarLayout.setViewState(toggles)

        // Each flag is on only when its config value equals exactly 1; 0, 2 or any other value
        // turns it off.
        toggles.profilesEnabled.set(appConfig.loadConfig().getProfileSelection() == 1)
        toggles.notificationsEnabled.set(appConfig.loadConfig().getNotifications() == 1)
        sessionManager.item.set(appConfig.loadConfig().getFeatureStatus() == 1)

        binding.sliderRecyclerView.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The slider uses one column with 0 dp spacing; the row list below uses three columns,
        // also with 0 dp.
        binding.sliderRecyclerView.addItemDecoration(GridSpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0)))
        binding.rowRecyclerView.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rowRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0)))

        // All view models come from the same factory and are scoped to this fragment, so a
        // recreated view gets the same instances. The settings and plans loads start here. Both
        // observers on cueMutableLiveData receive its values once the view lifecycle has started.
        settingsViewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        settingsViewModel.getSettingsDetails()
        settingsViewModel.getPlans()

        streamingGenresViewModel =
            ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel::class.java)
        homeViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        moviesListViewModel =
            ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel::class.java)
        castersViewModel = ViewModelProvider(this, viewModelFactory).get(CastersViewModel::class.java)

        settingsViewModel.cueMutableLiveData.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.r_2(this, 4)
        )
        settingsViewModel.cueMutableLiveData.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.s_2(this, 2)
        )

        homeFragment = this

        // Enable the options menu
        setHasOptionsMenu(true)

        // This cast throws ClassCastException if the host activity is not an AppCompatActivity.
        val supportActivity = requireActivity() as AppCompatActivity

        AppUtils.setupToolbar(supportActivity, binding.toolbarLayout.toolbar, binding.appBar)
        AppUtils.loadLogo(requireActivity(), binding.toolbarLayout.logoImage)

        CastButtonFactory.setUpMediaRouteButton(requireActivity(), binding.toolbarLayout.mediaRouteButton)
        val scrollView = binding.scrollView
        val toolbar = binding.toolbarLayout.toolbar

        // ToolbarScrollListener receives the scroll view and the toolbar, and is called on every
        // scroll change in the view tree.
        scrollView.viewTreeObserver.addOnScrollChangedListener(
            ToolbarScrollListener(scrollView, toolbar)
        )

        // The live rows show only when the live section flag is 1. The streaming rows below follow
        // the same rule with the streaming flag.
        if (appConfig.loadConfig().getLiveSection() == 1) {
            binding.liveTitle.visibility = View.VISIBLE
            binding.liveRecycler.visibility = View.VISIBLE
            binding.liveMore.visibility = View.VISIBLE
        } else {
            binding.liveTitle.visibility = View.GONE
            binding.liveRecycler.visibility = View.GONE
            binding.liveMore.visibility = View.GONE
        }

        if (appConfig.loadConfig().getStreaming() == 1) {
            binding.streamingTitle.visibility = View.VISIBLE
            binding.streamingRecycler.visibility = View.VISIBLE
        } else {
            binding.streamingTitle.visibility = View.GONE
            binding.streamingRecycler.visibility = View.GONE
        }
        // Connect the UI
        onAppConnected()

        // The content waits behind the loading layout. In onAppConnected, the swap back happens
        // only when the device is connected and showSkeleton is true.
        binding.scrollView.visibility = View.GONE
        binding.loadingLayout.visibility = View.VISIBLE

        latestStreamingAdapter = RelatedstreamingAdapter()
        moviesAdapter = LatestEpisodesAdapter(sessionManager)
        featuredAdapter = LatestEpisodesAdapter(sessionManager)
        castersAdapter = CastAdapter()
        // NetworkAdapter and CollectionAdapter receive the same repository and the same
        // GenreAdapter (dataSource).
        historyAdapter = NetworkAdapter().also { it.viewModel = homeRepository; it.genreFilter = dataSource }
        continueWatchingAdapter = CollectionAdapter(homeRepository, dataSource)
        adapter = SliderAdapter()
        // The controller receives this fragment through homeFragment, set above, together with the
        // shared stores and repositories.
        controller = HomeController(
            homeRepository,
            authConfig,
            appConfig,
            remoteConfig,
            requireActivity(),
            adsRepository,
            homeFragment,
            sharedPreferences
        )
        spanCount = 2
        seriesAdapter = SeriesAdapter(
            requireActivity(),
            homeRepository,
            appConfig,
            authConfig,
            remoteConfig,
            adsRepository,
            sessionManager
        )
        streamingGenresHomeAdapter = StreamingPagedAdapter()
        genreHelper = UpcomingAdapter(sessionManager)
        // Set to false here, so a later onAppConnected call leaves the loading layout in place.
        showSkeleton = false

        // Initialize all genre adapters
        trendingRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)
        popularRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)
        actionRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)
        dramaRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)
        newReleasesRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)
        comedyRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)
        documentaryRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)
        kidsRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)
        sportsRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)
        newsRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)
        horrorRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)
        musicRow = MediaSectionAdapter(sessionManager, requireContext(), appConfig)

        // The Google native ad is requested only when tu_2.b(authConfig) is not 1, its enable flag
        // is 1 and its unit id is non-null. Loaded ads go to NativeAdListenerHolder and failures
        // go to AdLoadFailureListener. The ad container is shown before any result arrives.
        if (tu_2.b(authConfig) != 1 && appConfig.loadConfig().getAdUnitIdNativeEnable() == 1
            && appConfig.loadConfig().getAdUnitIdNative() != null
        ) {
            val adUnitId = appConfig.loadConfig().getAdUnitIdNative()
            val adLoaderBuilder = AdLoader.Builder(requireActivity(), adUnitId)
            adLoaderBuilder.forNativeAd(NativeAdListenerHolder(this))
            val videoOptions = VideoOptions.Builder()
                .build()
            adLoaderBuilder.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
            )
            adLoaderBuilder.withAdListener(AdLoadFailureListener()).build().loadAd(AdRequest.Builder().build())
            binding.adLayout.visibility = View.VISIBLE
        }
        // The AppLovin branch shows the container whenever its flag is 1, even with a null unit
        // id; in that case no ad is loaded. The else branch hides the container only if the Google
        // branch above was skipped. For example, Google on and AppLovin off leaves the container
        // visible from the first branch.
        if (tu_2.b(authConfig) != 1 && appConfig.loadConfig().getApplovinNative() == 1) {
            if (appConfig.loadConfig().getApplovinNativeUnitId() != null) {
                val adUnitId = appConfig.loadConfig().getApplovinNativeUnitId()
                nativeAdLoader = MaxNativeAdLoader(adUnitId, requireActivity())
                nativeAdLoader!!.setNativeAdListener(NativeAdAdapterListener(this))
                nativeAdLoader!!.loadAd()
            }
            binding.adLayout.visibility = View.VISIBLE
        } else if (!(tu_2.b(authConfig) != 1 && appConfig.loadConfig().getAdUnitIdNativeEnable() == 1
                    && appConfig.loadConfig().getAdUnitIdNative() != null)
        ) {
            binding.adLayout.visibility = View.GONE
        }

        val drawerLayout = binding.drawerLayout
        // No content descriptions for the open and closed states (0).
        val drawerToggle = ActionBarDrawerToggle(
            requireActivity(),
            drawerLayout,
            binding.toolbarLayout.toolbar,
            0,
            0
        )
        binding.drawerLayout.addDrawerListener(drawerToggle)

        // Sync the toggle with the current drawer state: the indicator is drawn at 1.0 while the
        // start drawer is open and at 0.0 while it is closed.
        drawerToggle.syncState()

        // post queues the task, so it runs later on the main thread rather than during
        // onCreateView.
        binding.toolbarLayout.toolbar.post(com.appodeal.ads.u5_2(this, 4))

        binding.navigationView
            .setNavigationItemSelectedListener(
                com.criteo.publisher.i0_2(
                    this
                )
            )

        binding.shareButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(
                this,
                2
            )
        )

        // Each "more" button gets a listener that holds this fragment. SectionClickListener also
        // carries a section key and a title string resource, for example "kids" with
        // R.string.kids.
        binding.latestMoviesMore.setOnClickListener(
            ActionClickListener2(this, 0)
        )
        binding.latestSeriesMore.setOnClickListener(app.ui.MultiActionClickListener(this, 2))
        binding.popularMoviesMore.setOnClickListener(SectionClickListener(this, "popular", R.string.popular))
        binding.recommendedMore.setOnClickListener(HomeActionClickListener(this, 0))
        binding.trendingMore.setOnClickListener(
            ActionClickListener3(
                this,
                0
            )
        )
        binding.newEpisodesMore.setOnClickListener(
            SectionClickListener(this, "episodes", R.string.new_episodes)
        )
        binding.popularSeriesMore.setOnClickListener(
            SectionClickListener(this, "popularseries", R.string.popular)
        )
        binding.topRatedMore.setOnClickListener(MultiActionClickListener(this, 0))
        binding.featuredMore.setOnClickListener(
            ClickRouter(this, 4)
        )
        binding.liveChannelsMore.setOnClickListener(
            HomeActionClickListener(this, 0)
        )
        binding.upcomingMore.setOnClickListener(UpcomingClickListener(this, 0))
        binding.animesMore.setOnClickListener(
            SectionClickListener(this, "latestanimes", R.string.latest_animes)
        )
        binding.mobileButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(
                this,
                1
            )
        )
        binding.paypalButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.login.d_2(this, 2)
        )
        binding.kidsMore.setOnClickListener(SectionClickListener(this, "kids", R.string.kids))
        binding.streamingMore.setOnClickListener(uz(this, 4))
        binding.castersMore.setOnClickListener(
            MultiActionClickListener2(
                this,
                1
            )
        )
        binding.genresMore.setOnClickListener(GenresClickListener(this, 0))

        // The page indicator follows changes in the slider data; the flag lets onDestroyView
        // unregister it exactly once.
        adapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
        adapterObserverRegistered = true
        drawerHeaderBinding.logoutButton.setOnClickListener(
            LogoutClickListener(this, 0)
        )
        // The refresh spinner cycles through four holo colors.
        binding.swipeRefresh.setOnRefreshListener(com.criteo.publisher.e1_2(this))
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.holo_blue_bright
            ),
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.holo_green_light
            ),
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.holo_orange_light
            ),
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.holo_red_light
            )
        )

        // The sign-in client adds the email scope to the default sign-in options.
        val signInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN
        googleSignInClient = GoogleSignIn.getClient(
            requireActivity(),
            GoogleSignInOptions.Builder(signInOptions)
                .requestEmail()
                .build()
        )

        // onAppConnected has already called this. A second call replaces the observer rather than
        // adding one, because observeNotifications removes the previous observers first.
        if (appConfig.loadConfig().getNotifications() == 1) {
            observeNotifications()
        }
        return binding.root
    }

    /**
     * Puts the screen into its signed-in or signed-out state and starts the network loads;
     * onCreateView calls it once for each view. The scroll view is hidden first and is shown again
     * only through showSkeleton further down.
     */
    fun onAppConnected() {
        binding.scrollView.visibility = View.GONE

        drawerHeaderBinding
            .logoutButton
            .setOnClickListener(
                NavigationClickListener(this, 1)
            )

        // A null access token counts as signed out; the header then shows the login button and
        // hides the account items.
        if (remoteConfig.loadTokens().getAccessToken() == null) {
            binding.toolbarLayout
                .profileImage
                .visibility = View.GONE
            drawerHeaderBinding
                .logoutButton
                .visibility = View.GONE
            drawerHeaderBinding.loginButton.visibility = View.VISIBLE
            drawerHeaderBinding.userName.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.editProfileButton.visibility = View.GONE
            drawerHeaderBinding.subscriptionText.visibility = View.GONE
            drawerHeaderBinding.userName.text = ""
            drawerHeaderBinding
                .profileButton
                .visibility = View.GONE
        } else {
            binding.toolbarLayout
                .profileImage
                .visibility = View.VISIBLE
        }


        drawerHeaderBinding
            .settingsButton
            .setOnClickListener(SettingsClickListener(this, 0))
        drawerHeaderBinding
            .downloadsButton
            .setOnClickListener(
                com.paypal.pyplcheckout.ui.feature.home.customviews.l_2(
                    this,
                    1
                )
            )
        drawerHeaderBinding.favoritesButton.setOnClickListener(
            FavoritesClickListener(this, 0)
        )
        // The subscribe button (shown while the account has no subscription): signed out, a tap
        // asks to log in; signed in, a tap sets the plans listener (otp login d_2, 2) on it.
        drawerHeaderBinding.subscribeButton.setOnClickListener(PinnedClickListener(this, 1))
        // "Suggest a title": the dialog whose send button posts the suggestion.
        drawerHeaderBinding.suggestButton.setOnClickListener { showSuggestDialog() }
        drawerHeaderBinding
            .aboutButton
            .setOnClickListener(
                DialogChoiceClickListener(
                    this,
                    2
                )
            )

        // User details, featured content and status are fetched on the io scheduler and handed to
        // their observers on the main thread.
        val userDetails: Observable<UserAuthInfo> = subscriptionRepository.api.getCurrentUser()
        val ioScheduler = Schedulers.io()
        userDetails.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(UserInfoObserver(this))

        // Unlike in onCreateView, this call does not check the notifications flag.
        // setupTrialListeners returns at once when that flag is 0.
        observeNotifications()
        setupTrialListeners()
        homeViewModel.featured().subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeContentObserver(this))
        val repository = homeRepository
        // The config's publicText is sent as the code for the status request; the same value is
        // used for fetchStatus below.
        val accessCode = repository.api.loadConfig().publicText
        repository.mediaApi.getStatus(accessCode).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(StatusObserver(this))

        // Continue watching shows unless its flag is 0 or its hidden flag is 1. The per-profile
        // history is used only when profile selection is 1, a profile is set and main_account is
        // false (false when absent). Otherwise the account-wide history is observed.
        if (appConfig.loadConfig().getContinueWatching() != 0 && appConfig.loadConfig().getContinueWatchingHidden() != 1) {
            (if (appConfig.loadConfig().getProfileSelection() == 1 && authConfig.getProfile() != null
                && !sharedPreferences.getBoolean("main_account", false)
            ) {
                moviesListViewModel.historyWatchForProfiles
            } else {
                moviesListViewModel.historyWatch
            })
                .observe(
                    viewLifecycleOwner,
                    com.paypal.pyplcheckout.ui.feature.address.view.customview.a_2(
                        this,
                        3
                    )
                )

            binding.continueWatchingAll
                .setOnClickListener(
                    com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(
                        this,
                        1
                    )
                )
        } else {
            binding.continueWatchingLayout.visibility = View.GONE
        }

        // statusMatches becomes true only when the session's status value equals a fixed string
        // decoded from Base64 with flags 0. A null status value gives false through
        // Objects.equals.
        val session = userSession
        val statusMatches = session.statusMatches
        val statusValue = session.statusValue.value
        val expected = Base64.decode("UmVndWxhciBMaWNlbnNl".toByteArray(StandardCharsets.UTF_8), 0)
        statusMatches.setValue(Objects.equals(statusValue, String(expected)))

        // When tu_2.b(authConfig) is 1, the banner area is hidden and no banner is loaded.
        if (tu_2.b(authConfig) == 1) {
            binding.bannersTitle.visibility = View.GONE
            binding.bannersLayout.visibility = View.GONE
        } else {
            // Eight banner slots, each pairing its enable flag, image URL and link with its own
            // ImageView; the link is held in HomeBanner.title.
            val bannerConfigs = listOf(
                HomeBanner(
                    appConfig.loadConfig().getEnableCustomBanner1(),
                    appConfig.loadConfig().getCustomBannerImage1(),
                    appConfig.loadConfig().getCustomBannerImageLink1(),
                    binding.bannerImage1
                ),
                HomeBanner(
                    appConfig.loadConfig().getEnableCustomBanner2(),
                    appConfig.loadConfig().getCustomBannerImage2(),
                    appConfig.loadConfig().getCustomBannerImageLink2(),
                    binding.bannerImage2
                ),
                HomeBanner(
                    appConfig.loadConfig().getEnableCustomBanner3(),
                    appConfig.loadConfig().getCustomBannerImage3(),
                    appConfig.loadConfig().getCustomBannerImageLink3(),
                    binding.bannerImage3
                ),
                HomeBanner(
                    appConfig.loadConfig().getEnableCustomBanner4(),
                    appConfig.loadConfig().getCustomBannerImage4(),
                    appConfig.loadConfig().getCustomBannerImageLink4(),
                    binding.bannerImage4
                ),
                HomeBanner(
                    appConfig.loadConfig().getEnableCustomBanner5(),
                    appConfig.loadConfig().getCustomBannerImage5(),
                    appConfig.loadConfig().getCustomBannerImageLink5(),
                    binding.bannerImage5
                ),
                HomeBanner(
                    appConfig.loadConfig().getEnableCustomBanner6(),
                    appConfig.loadConfig().getCustomBannerImage6(),
                    appConfig.loadConfig().getCustomBannerImageLink6(),
                    binding.bannerImage6
                ),
                HomeBanner(
                    appConfig.loadConfig().getEnableCustomBanner7(),
                    appConfig.loadConfig().getCustomBannerImage7(),
                    appConfig.loadConfig().getCustomBannerImageLink7(),
                    binding.bannerImage7
                ),
                HomeBanner(
                    appConfig.loadConfig().getEnableCustomBanner8(),
                    appConfig.loadConfig().getCustomBannerImage8(),
                    appConfig.loadConfig().getCustomBannerImageLink8(),
                    binding.bannerImage8
                )
            )

            // Only type 1 slots are used. With a null or empty URL the view stays visible but
            // empty, and it still gets its click listener. The .gif test is case-sensitive, so a
            // URL ending in .GIF is loaded as a still image.
            for (banner in bannerConfigs) {
                val type = banner.type
                val imageView = banner.imageView

                if (type == 1) {
                    val item = banner.imageUrl

                    if (item != null && !item.isEmpty()) {
                        if (item.endsWith(".gif")) {
                            // Use Glide to load the GIF
                            val activity = requireActivity()
                            Glide.with(activity)
                                .asGif()
                                .load(item)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView)
                        } else {
                            // Use Glide to load a static image
                            val activity = requireActivity()
                            Glide.with(activity)
                                .load(item)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView)
                        }
                    }

                    // WatchClickListener receives the whole banner, including its link.
                    imageView.setOnClickListener(WatchClickListener(0, this, banner))
                } else {
                    imageView.visibility = View.GONE
                }
            }
        }

        // The notice, the status check, the login and edit-profile listeners and the skeleton swap
        // all require a connection; when offline, none of them is set here.
        if (AppUtils.isConnected(requireContext())) {
            if (appConfig.loadConfig().getEnableCustomMessage() == 1) {
                binding.noticeLayout.visibility = View.VISIBLE

                // The notice layout and its action button each get a NoticeClickListener, told
                // apart by the arguments 0 and 1.
                binding.noticeText.text = appConfig.loadConfig().getCustomMessage()
                binding.noticeLayout.setOnClickListener(
                    NoticeClickListener(
                        this,
                        0
                    )
                )

                binding.noticeAction.setOnClickListener(
                    NoticeClickListener(
                        this,
                        1
                    )
                )
            } else {
                binding.noticeLayout.visibility = View.GONE
                // The status fetch runs only when no custom message is enabled, and at most once
                // per fragment instance. userSynced is set right after subscribing, so a failed
                // request is not retried by later onAppConnected calls.
                if (!userSynced) {
                    val statusRepository = homeRepository
                    statusRepository.mediaApi.fetchStatus(statusRepository.api.loadConfig().publicText)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Any> {
                            override fun onComplete() {
                            }

                            @SuppressLint("ClickableViewAccessibility")
                            override fun onError(@NotNull e: Throwable) {
                                // On any error, the key from statusKey() gets a fixed decoded
                                // value, the same one written below for a code that does not
                                // match.
                                val editor = sharedPrefsEditor
                                val key = statusKey()
                                val value = Base64.decode("MA==".toByteArray(StandardCharsets.UTF_8), 0)
                                editor.putString(key, String(value)).apply()
                            }

                            override fun onNext(@NotNull response: Any) {
                                val statusResponse = response as StatusResponse
                                // The response code is compared with an integer parsed from a
                                // fixed Base64 string. On a match, the key gets a different fixed
                                // value, the response value is stored under "brx", and the
                                // response type becomes the session status value. The
                                // statusMatches check above compares that value on the next
                                // onAppConnected call.
                                val code = statusResponse.getStatus().getCode()
                                val charset = StandardCharsets.UTF_8
                                val expectedBytes = Base64.decode("Mjg0NjI3OTk=".toByteArray(charset), 0)
                                val expectedCode = Integer.parseInt(String(expectedBytes))
                                if (code == expectedCode) {
                                    val value = Base64.decode("MQ==".toByteArray(charset), 0)
                                    sharedPrefsEditor.putString(statusKey(), String(value)).apply()
                                    sharedPrefsEditor.putString("brx", statusResponse.getValue())
                                        .apply()
                                    userSession.statusValue
                                        .setValue(statusResponse.getType())
                                } else {
                                    val value = Base64.decode("MA==".toByteArray(charset), 0)
                                    sharedPrefsEditor.putString(statusKey(), String(value)).apply()
                                }
                            }

                            override fun onSubscribe(@NotNull disposable: Disposable) {
                            }
                        })
                    userSynced = true
                }
            }

            drawerHeaderBinding.loginButton.setOnClickListener(LoginClickListener(this, 1))
            drawerHeaderBinding.editProfileButton.setOnClickListener(
                com.google.android.material.datepicker.f_2(this, 2)
            )
            // Only when showSkeleton is true does the screen swap from the loading layout back to
            // the content.
            if (showSkeleton) {
                binding.scrollView.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE
            }
        }

        // The header profile button and the toolbar avatar get the same listener type with
        // argument 1.
        drawerHeaderBinding.profileButton.setOnClickListener(
            StreamingNavigationClickListener(this, 1)
        )

        binding.toolbarLayout
            .profileImage
            .setOnClickListener(StreamingNavigationClickListener(this, 1))
    }

    /**
     * Does nothing when notifications are 0. Otherwise it subscribes to the pager's items,
     * dropping consecutive equal emissions and only logging errors. Each call adds one more
     * subscription to disposables, which onDestroyView and onDestroy clear.
     */
    fun setupTrialListeners() {
        if (appConfig.loadConfig().getNotifications() == 0) return

        val disposable = homeRepository.pager.getAll().distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                com.criteo.publisher.r0_2(
                    this,
                    4
                ), Consumer<Throwable> { Timber.e(it) }
            )
        disposables.add(disposable)

        // A long press and a tap on the notifications button get separate listeners.
        binding.toolbarLayout.notificationsButton.setOnLongClickListener(NotificationsLongClickListener(this))
        binding.toolbarLayout.notificationsButton.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(this, 1)
        )
        observeNotifications()
    }

    /**
     * Opens the genre dialog with genre as its title and fills its grid from movies through
     * GridListObserver. The decoded form is only printed; selectedGenre receives genre as passed,
     * so "Sci%20Fi" is stored with its percent escape. movies is observed with the view lifecycle,
     * so the observer lasts until the view is destroyed, not until the dialog closes.
     */
    fun showGenreDialog(genre: String, movies: LiveData<Any?>) {
        val built = Dialog(requireActivity())
        val layoutParams = androidx.activity.b_2.d(
            ny_2.c(built, 1, R.layout.dialog_movies_by_genres, false), 0
        )
        jy_2.b(built, layoutParams)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        val recyclerView = built.findViewById<RecyclerView>(R.id.rv_movies_genres)!!
        built.findViewById<TextView>(R.id.movietitle)!!.text = genre
        val genreLiveData = selectedGenre
        try {
            val decoded = URLDecoder.decode(genre, "UTF-8")
            println("Decoded String: $decoded")
        } catch (e: UnsupportedEncodingException) {
            System.err.println("Unsupported encoding: " + e.message)
        }
        genreLiveData.setValue(genre)
        movies.observe(viewLifecycleOwner, GridListObserver(this, recyclerView))
        built.show()
        built.window!!.attributes = layoutParams
        built.findViewById<View>(R.id.bt_close)!!
            .setOnClickListener(DialogDismissListener(built, 1))
        built.show()
        built.window!!.attributes = layoutParams
    }

    fun observeNotifications() {
        val addSource = moviesListViewModel.notificationsWatchLiveData
        // removeObservers drops every observer this view owner holds on the LiveData, so repeated
        // calls leave exactly one observer.
        addSource.removeObservers(viewLifecycleOwner)
        addSource.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.u_2(this, 2)
        )
    }

    /**
     * The "suggest a title" dialog: the send button (SuggestionClickListener2) posts the typed
     * title, and SuggestObserver2 closes the dialog once the server has it.
     */
    fun showSuggestDialog() {
        val dialog = Dialog(requireActivity())
        // requestWindowFeature must come before setContentView; Android throws once content has
        // been added.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_suggest)
        dialog.setCancelable(true)
        val input = dialog.findViewById<android.widget.EditText>(R.id.suggest_text)!!
        dialog.findViewById<View>(R.id.bt_send)!!.setOnClickListener(SuggestionClickListener2(this, input, dialog))
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Opens the email-verification notice as a full-size dialog anchored at the bottom. The resend
     * row's UserAuthClickListener gets the restart button, the row and the close button, so the
     * result can change their visibility. btnRestart gets HomeActionClickListener(this, 1).
     */
    fun showEmailVerifyDialog() {
        val built = Dialog(requireActivity())
        val layoutParams = androidx.activity.b_2.d(
            ny_2.c(built, 1, R.layout.dialog_email_verify_notice, false), 0
        )
        jy_2.b(built, layoutParams)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        val txtTitle = built.findViewById<TextView>(R.id.mailTitle)!!
        val linearLayout: View = built.findViewById<LinearLayout>(R.id.resendTokenButton)!!
        val imageButton = built.findViewById<ImageButton>(R.id.bt_close)!!
        val button = built.findViewById<Button>(R.id.btnRestart)!!
        linearLayout.setOnClickListener(UserAuthClickListener(this, button, linearLayout, imageButton, 0))
        // This close listener is replaced by the DialogDismissListener set further down, because a
        // view holds only one click listener; the last one set dismisses the dialog.
        built.findViewById<View>(R.id.bt_close)!!
            .setOnClickListener(VisibilityClickListener(txtTitle, button, imageButton))
        built.show()
        built.window!!.attributes = layoutParams
        button.setOnClickListener(HomeActionClickListener(this, 1))
        built.show()
        built.window!!.attributes = layoutParams
        built.findViewById<View>(R.id.bt_close)!!
            .setOnClickListener(DialogDismissListener(built, 1))
        built.show()
        built.window!!.attributes = layoutParams
    }

    /**
     * handler must already exist, or the !! throws NullPointerException; restartAutoScroll creates
     * it when it is absent. A slider timer of 3 gives 3 * 1000L = 3000 ms before the first step.
     */
    fun startAutoScroll() {
        val currentHandler = handler
        val delay = appConfig.loadConfig().getSliderTimer() * 1000L
        currentHandler!!.postDelayed(autoScrollTask, delay)
    }

    /**
     * Removing the pending task first keeps a single auto-scroll chain running, so calling this
     * twice still schedules one step. The handler is bound to the main looper, so the steps run on
     * the UI thread.
     */
    fun restartAutoScroll() {
        val currentHandler = handler
        val task = autoScrollTask
        if (currentHandler != null) {
            currentHandler.removeCallbacks(task)
        }
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        val delay = appConfig.loadConfig().getSliderTimer() * 1000L
        handler!!.postDelayed(task, delay)
    }

    /**
     * Unregisters the notification receiver when notifications are 1 and releases the native ads,
     * destroying the AppLovin ad before its loader. It also stops auto-scroll when that flag is 1
     * and clears the subscriptions.
     */
    override fun onDestroy() {
        if (appConfig.loadConfig().getNotifications() == 1) {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(notificationReceiver!!)
        }

        val ad = nativeAd
        if (ad != null) {
            ad.destroy()
        }
        val loader = nativeAdLoader
        if (loader != null) {
            val loadedMaxAd = maxAd
            if (loadedMaxAd != null) {
                loader.destroy(loadedMaxAd)
            }
            loader.destroy()
        }
        super.onDestroy()
        if (appConfig.loadConfig().getSliderAutoScroll() == 1) {
            // Stop the auto-scroll handler
            val currentHandler = handler
            if (currentHandler != null) {
                currentHandler.removeCallbacks(autoScrollTask)
            }
        }
        disposables.clear()
    }

    /**
     * Undoes the registrations tied to the view: the indicator observer, both local receivers and
     * the Rx subscriptions. refreshReceiver is set back to null here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (adapterObserverRegistered) {
            adapter.unregisterAdapterDataObserver(binding.indicator.adapterDataObserver)
            adapterObserverRegistered = false
        }
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        notificationReceiver?.let { broadcastManager.unregisterReceiver(it) }
        refreshReceiver?.let { broadcastManager.unregisterReceiver(it) }
        refreshReceiver = null
        // clear(), unlike dispose(), leaves the CompositeDisposable open, so setupTrialListeners
        // can add to it when the view is recreated.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Checks the navigation item with id 0 on each resume; notifications are observed again
        // when enabled.
        binding.navigationView.setCheckedItem(0)
        if (appConfig.loadConfig().getNotifications() == 1) {
            observeNotifications()
        }
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both local receivers are registered only when notifications are 1. Both are stored and
        // unregistered in onDestroyView.
        if (appConfig.loadConfig().getNotifications() == 1) {
            notificationReceiver = LocalNotificationReceiver(
                this
            )
            refreshReceiver = RefreshReceiver(
                this
            )
            // The refresh receiver listens for the processed-notification action and
            // notificationReceiver for the received action, both through the app-local broadcast
            // manager.
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    refreshReceiver!!, IntentFilter("com.seldelio.plus.ACTION_NOTIFICATION_PROCESSED")
                )

            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    notificationReceiver!!,
                    IntentFilter("com.seldelio.plus.NOTIFICATION_RECEIVED")
                )
        }
    }

    /**
     * type holds the slot's enable flag (1 means shown), imageUrl the image, title the link, and
     * imageView the view the slot draws into.
     */
    class HomeBanner(
        @JvmField val type: Int,
        @JvmField val imageUrl: String?,
        @JvmField val title: String?,
        @JvmField val imageView: ImageView
    )

    companion object {
        /**
         * Paging settings: pages of 12 items, a first load of 12, loading starts 12 items before
         * the end, and unloaded items are not shown as null placeholders.
         */
        @JvmField
        val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setInitialLoadSizeHint(12)
            .setPrefetchDistance(12)
            .build()

        /**
         * Static, so listeners that hold a fragment can open it. Shows castSource.getPlans() in a
         * horizontal list whose adapter also receives the fragment's config store. It loads the
         * plans image from config into the header with a crossfade, and the close button dismisses
         * the dialog.
         */
        @JvmStatic
        fun showPlansDialog(
            fragment: HomeFragment2,
            castSource: CastSource
        ) {
            val built = Dialog(fragment.requireActivity())
            val layoutParams = androidx.activity.b_2.d(
                ny_2.c(built, 1, R.layout.dialog_plans_display, true), 0
            )
            jy_2.b(built, layoutParams)
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            val safeFindViewById =
                built.findViewById<RecyclerView>(R.id.recycler_view_plans)!!
            val plansAdapter = PlansAdapter()
            safeFindViewById.layoutManager = LinearLayoutManager(
                fragment.requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            safeFindViewById.addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    AppUtils.dpToPx(fragment.requireActivity(), 0)
                )
            )
            safeFindViewById.adapter = plansAdapter
            val planList: List<Plan> = castSource.getPlans()
            val settingsManager = fragment.appConfig
            plansAdapter.plans = planList
            plansAdapter.settingsManager = settingsManager
            plansAdapter.notifyDataSetChanged()
            val imageView = built.findViewById<ImageView>(R.id.splash_image)!!

            val activity = fragment.requireActivity()
            Glide.with(activity)
                .asDrawable()
                .load(fragment.appConfig.loadConfig().getPlansImage())
                .centerCrop().transition(DrawableTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(imageView)

            built.findViewById<View>(R.id.bt_close)!!
                .setOnClickListener(DialogDismissListener(built, 0))
            built.show()
            built.window!!.attributes = layoutParams
        }

        @JvmStatic
        fun statusKey(): String {
            val bytes = Base64.decode("TEVHSVQ=".toByteArray(StandardCharsets.UTF_8), 0)
            return String(bytes)
        }
    }
}
