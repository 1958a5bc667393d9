/*
 * Builds the application's object graph once, from an AppModule and the SeldeLio application
 * object, and hands out its parts through public provider fields. The constructor wraps the
 * application in a provider. It then creates the preference, database, DAO, API, repository, flag
 * and string providers so that each comes after its inputs; most are wrapped in DoubleCheck so
 * each yields one shared instance, and several fields alias another field so two names share that
 * instance. The repository and its neighbours feed the view model factories, which are gathered
 * into a class-keyed map behind viewModelMapProvider. Per-screen injector objects, each given this
 * component, are registered by screen class in dispatchingAndroidInjector, and two static helpers
 * assemble a MediaPagingRepository and a SettingsHelper from the same providers.
 */
package app.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.data.local.EasyPlexDatabase;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.casts.CastDetailsActivity;
import com.seldelio.plus.ui.devices.UserDevicesManagement;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.login.PasswordForget;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.notifications.NotificationHandlerService;
import com.seldelio.plus.ui.notifications.NotificationManager;
import com.seldelio.plus.ui.payment.Payment;
import com.seldelio.plus.ui.payment.PaymentDetails;
import com.seldelio.plus.ui.payment.PaymentPaypal;
import com.seldelio.plus.ui.payment.PaymentStripe;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.seldelio.plus.ui.profile.EditProfileActivity;
import com.seldelio.plus.ui.receiver.NetworkChangeReceiver;
import com.seldelio.plus.ui.register.RegisterActivity;
import com.seldelio.plus.ui.register.RegistrationSucess;
import com.seldelio.plus.ui.search.DiscoverFragment;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.ConfiigurationFirstLaunch;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.seldelio.plus.ui.streaming.StreamingFragment;
import com.seldelio.plus.ui.streaming.StreamingetailsActivity;
import com.seldelio.plus.ui.trailer.TrailerPreviewActivity;
import com.seldelio.plus.ui.upcoming.UpcomingTitlesActivity;
import com.seldelio.plus.ui.users.PhoneAuthActivity;
import com.seldelio.plus.ui.users.UserProfiles;
import com.seldelio.plus.ui.viewmodels.AnimeViewModel;
import com.seldelio.plus.ui.viewmodels.AnimeViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.CastersViewModel;
import com.seldelio.plus.ui.viewmodels.CastersViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.GenresViewModel;
import com.seldelio.plus.ui.viewmodels.GenresViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.HomeViewModel;
import com.seldelio.plus.ui.viewmodels.HomeViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;
import com.seldelio.plus.ui.viewmodels.LoginViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.MovieDetailViewModel;
import com.seldelio.plus.ui.viewmodels.MovieDetailViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.MoviesListViewModel;
import com.seldelio.plus.ui.viewmodels.MoviesListViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.NetworksViewModel;
import com.seldelio.plus.ui.viewmodels.NetworksViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.PlayerViewModel;
import com.seldelio.plus.ui.viewmodels.PlayerViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.RegisterViewModel;
import com.seldelio.plus.ui.viewmodels.RegisterViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.SearchViewModel;
import com.seldelio.plus.ui.viewmodels.SearchViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.SerieDetailViewModel;
import com.seldelio.plus.ui.viewmodels.SerieDetailViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.SettingsViewModel;
import com.seldelio.plus.ui.viewmodels.SettingsViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.StreamingDetailViewModel;
import com.seldelio.plus.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.StreamingGenresViewModel;
import com.seldelio.plus.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.UpcomingViewModel;
import com.seldelio.plus.ui.viewmodels.UpcomingViewModel_Factory;
import com.seldelio.plus.ui.viewmodels.UserViewModel;
import com.seldelio.plus.ui.viewmodels.UserViewModel_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import managers.AnalyticsManager;
import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import prefs.SettingsStore;
import od.TokenStore;
import loader.AdDialogBuilder;
import app.ads.playback.AdPlaybackController;
import cache.MediaCache;
import app.data.dao.AnalyticsDao;
import app.data.dao.SeriesDao;
import app.data.dao.HistoryDao;
import app.data.dao.MediaDao;
import app.data.dao.NotificationDao;
import app.data.dao.ResumeDao;
import app.data.dao.ResumeFlowSource;
import app.data.dao.StreamDao;
import app.data.dao.CacheDao;
import app.di.AdDaoFactory;
import app.di.DialogFactory;
import app.di.AdTrackerFactory;
import app.di.AddressArgsProvider;
import app.di.AddressReporterProvider;
import app.di.AnalyticsFactory;
import app.di.ApiServiceFactory;
import app.di.ApiServiceFromClientFactory;
import app.di.AppValueFactory;
import app.di.AppDatabaseProvider;
import app.di.AppModule;
import app.di.AppRepositoryFactory;
import app.di.AppSignatureFactory;
import app.di.ApplicationInfoFactory;
import app.di.ApplicationProvider;
import app.di.ApplicationResourcesProvider;
import app.di.BillingFactory;
import app.di.ComponentFactory2;
import app.di.ConfigFactory;
import app.di.ContextDependentFactory;
import app.di.ContextPackageNameProvider;
import app.di.ContextPaymentConfigProvider;
import app.di.CuepointUrlFactory;
import app.di.DaoProviderFactory;
import app.di.DatabaseDaoFactory;
import app.di.DatabaseDaoProvider;
import app.di.DatabaseFactory;
import app.di.DatabaseHelperProvider;
import app.di.AuthApiServiceFactory;
import app.di.DecodedStringFactory;
import app.di.FalseFlagFactory;
import app.di.FlagCheckFactory;
import app.di.MdServiceFactory;
import app.di.KeyFactory;
import app.di.LanguageFactory;
import app.di.NetworkLoggingApiServiceFactory;
import app.di.MediaLoadingFactory;
import app.di.LocalRepositoryFactory;
import app.di.ModuleProviderFactory;
import app.di.AuthManagerFactory;
import app.di.NetworkReceiverFactory;
import app.di.NewInstanceFactory;
import app.di.OkHttpServiceFactory;
import app.di.PackageNameFactory;
import app.di.PaymentConfigFactory;
import app.di.PaymentConfigProvider;
import app.di.PlayerStateFactory;
import app.di.JsonApiServiceFactory;
import app.di.PreferencesEditorFactory;
import app.di.PreferencesFactory;
import app.di.PreferencesFactory2;
import app.di.PreferencesProvider;
import app.di.PreferencesWrapperFactory;
import app.di.PrefsStringFactory;
import app.di.LoggingApiServiceFactory;
import app.di.RemoteConfigFactory;
import app.di.ResourcesConfigProvider;
import app.di.ResumeCuepointFactory;
import app.di.ResumeFlowFactory;
import app.di.RetrofitBuilderFactory;
import app.di.RetrofitServiceFactory;
import app.di.RootDetectorFactory;
import app.di.ScopedFactory;
import app.di.SecondApiFactory;
import app.di.ServiceFactory;
import app.di.ContextStoreFactory;
import app.di.StaticAccessorFactory;
import app.di.CacheCallbackFactory;
import app.di.UserInfoFactory;
import app.di.VpnDetectorFactory;
import app.di.WeChatAuthenticatorProvider;
import app.di.PlayerEventAdapter;
import session.SessionManager;
import app.home.HomeFragment2;
import app.network3.ApiService;
import app.listeners.GenreAdapter;
import app.listeners.RelatedMediaAdapter;
import live.LiveAdapter;
import app.loading.MediaLoadingViewModel;
import media.MediaLoadingWrapper;
import locator.ServiceLocator;
import app.di.NullAdCallback;
import com.seldelio.plus.app.data.paging.PagingDataSource;
import app.model.AdMedia;
import app.model.AdRequest2;
import app.di.AdEventListener;
import app.network3.ApiService;
import app.player.controller.PlayerController;
import player.PlayerHolder;
import player.PlayerState;
import app.splash.LanguageAdapter;
import app.support.SupportFragment;
import cache.ResponseCache;
import app.ui.ItemViewModel;
import app.ui.ObservableFields;
import app.ui.actions.ActionOneFragment;
import app.ui.actions.ActionThreeFragment;
import app.ui.actions.ActionTwoFragment;
import app.ui.actions.MainActivity;
import app.ui.adapters.MediaFilmographyAdapter;
import app.ui.browse.GenresFilterFragment;
import app.ui.browse.GenresFragment;
import app.ui.browse.GenresListFragment;
import app.ui.browse.GenresSpinnerFragment;
import app.ui.browse.LanguagesFragment;
import app.ui.browse.MainFragment;
import app.ui.browse.NetworksFragment;
import app.ui.browse.NetworksSimpleFragment;
import app.ui.browse2.SeriesListFragment;
import app.ui.browse2.AnimeListFragment;
import app.ui.browse2.BrowseFragment;
import app.ui.browse2.MoviesListFragment;
import app.ui.browse2.PlayerActivity;
import app.ui.detail.CastAdapter;
import app.ui.listeners2.ListenersFragment;
import app.ui.playlist.PlaylistFragment;
import app.viewmodel.ViewModelMap;
import app.viewmodel.ViewModelMapFactory;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaPagingRepositoryFactory;
import media.viewmodel.MediaRepository;
import media.viewmodel.MediaRepositoryCreator;
import media.viewmodel.MediaSearchRepository;
import media.viewmodel.MediaSearchRepositoryFactory;
import media.viewmodel.SettingsHelper;
import media.viewmodel.SettingsHelperFactory;

/**
 * Main application component that creates and provides the dependencies
 * used throughout the application.
 * @see AppModule - Contains the module definitions and bindings
 * @see SeldeLio - The application class that owns this component
 */
public final class AppComponent {
    // Core singleton instances
    public final AppComponent self = this;
    /**
     * This wraps the SeldeLio instance handed to the constructor. Factories that need the application
     * receive this wrapper, not the SeldeLio object itself.
     */
    public final Provider<SeldeLio> seldeLioInstance;
    /**
     * Memoized per component: the first get() asks PreferencesFactory2 once, and every later get()
     * returns that same SharedPreferences. The repository creator and moviesListViewModelFactory
     * each take it in two argument slots, so both slots see that one object.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * The editor has its own DoubleCheck wrapper, so every get() on this field returns one shared
     * Editor object, separate from the preferences provider above.
     */
    public final Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider;

    // Android injector factory providers
    public final ProvidedObjectFactoryProvider2 notificationHandlerServiceInjector;
    /**
     * Registered under ConfiigurationFirstLaunch.class in dispatchingAndroidInjector. Like every
     * injector field in this block, it is built from this component before any of the scoped
     * providers declared further down have been assigned.
     */
    public final ThirdProvider configurationFirstLaunchInjector;
    /**
     * Registered under UserDevicesManagement.class, not under a view model class, in
     * dispatchingAndroidInjector.
     */
    public final SettingsViewModelProvider userDevicesManagementInjector;
    public final PhoneAuthActivitySubcomponentFactoryProvider phoneAuthActivityInjector;
    public final SecondProvider userProfilesInjector;
    public final FourthProvider baseActivityInjector;
    public final SixthProvider mainActivityInjector;
    public final EighthProvider paymentInjector;
    public final TenthProvider paymentPaypalInjector;
    public final ThirteenthProvider paymentStripeInjector;
    /**
     * Registered under NotificationManager.class in dispatchingAndroidInjector.
     */
    public final LoginViewModelProvider notificationManagerInjector;
    /**
     * Registered under PaymentDetails.class in dispatchingAndroidInjector.
     */
    public final StreamingViewModelProvider paymentDetailsInjector;
    /**
     * Registered under RegistrationSucess.class in dispatchingAndroidInjector.
     */
    public final MediaRepositoryProvider registrationSuccessInjector;
    /**
     * Registered under EditProfileActivity.class in dispatchingAndroidInjector.
     */
    public final HomeViewModelProvider editProfileInjector;
    /**
     * Registered under MovieDetailsActivity.class in dispatchingAndroidInjector.
     */
    public final AuthViewModelProvider movieDetailsInjector;
    /**
     * Registered under SerieDetailsActivity.class; built with index 0, as is
     * trailerPreviewInjector's SwitchingProvider2, but the two are separate objects of different
     * classes.
     */
    public final SwitchingProvider serieDetailsInjector;
    public final LoginActivitySubcomponentFactoryProvider loginInjector;
    public final RegisterActivityFactoryProvider registerInjector;
    public final SwitchingProvider2 trailerPreviewInjector;
    public final UpcomingTitlesActivityFactoryProvider upcomingTitlesInjector;
    public final ProvidedObjectFactoryProvider5 animeDetailsInjector;
    public final ProvidedObjectFactoryProvider7 splashInjector;
    public final ProvidedObjectFactoryProvider9 embedInjector;
    public final ProvidedObjectFactoryProvider11 seldeLioMainPlayerInjector;
    public final SeventhInjectorFactoryProvider passwordForgetInjector;
    public final CastDetailsActivitySubcomponentFactoryProvider castDetailsInjector;
    public final StreamingDetailsActivitySubcomponentFactoryProvider streamingDetailsInjector;
    /**
     * Registered under EpisodeDetailsActivity.class in dispatchingAndroidInjector.
     */
    public final IndexedProvider episodeDetailsInjector;
    public final FirstProvider playlistInjector;
    public final FifthProvider languagesInjector;
    public final SeventhProvider listenersFragmentInjector;
    public final NinthProvider actionOneInjector;
    public final EleventhProvider actionTwoInjector;
    public final TwelfthProvider actionThreeInjector;
    public final FourteenthProvider homeFragment2Injector;
    /**
     * Registered under SupportFragment.class in dispatchingAndroidInjector.
     */
    public final SearchViewModelProvider supportInjector;
    public final DiscoverFragmentSubcomponentFactoryProvider discoverFragmentInjector;
    /**
     * Registered under GenresFilterFragment.class in dispatchingAndroidInjector.
     */
    public final CastViewModelProvider genresFilterInjector;
    /**
     * Registered under GenresListFragment.class in dispatchingAndroidInjector.
     */
    public final HomeFragmentSubcomponentFactoryProvider genresListInjector;
    /**
     * Registered under GenresFragment.class in dispatchingAndroidInjector.
     */
    public final AnimeRepositoryProvider genresFragmentInjector;
    public final MainFragmentSubcomponentFactoryProvider mainFragmentInjector;
    public final MoviesListActivityFactoryProvider moviesListInjector;
    public final ProvidedObjectFactoryProvider genresSpinnerInjector;
    public final ProvidedObjectFactoryProvider3 streamingFragmentInjector;
    public final ProvidedObjectFactoryProvider4 settingsActivityInjector;
    public final ProvidedObjectFactoryProvider6 browseFragmentInjector;
    public final ProvidedObjectFactoryProvider8 seriesListInjector;
    public final ProvidedObjectFactoryProvider10 animeListInjector;
    public final ProvidedObjectFactoryProvider12 networksSimpleInjector;
    /**
     * Registered under NetworksFragment.class, while networksSimpleInjector covers
     * NetworksSimpleFragment.class.
     */
    public final PlaybackActivityInjectorFactoryProvider networksInjector;
    public final PlayerActivitySubcomponentFactoryProvider playerActivityInjector;

    // Scoped providers
    public final Provider<ConfigStore> userCacheProvider;
    /**
     * A String from AppValueFactory with index 0; signalProvider uses the same factory class with
     * index 1 to get a SettingsStore.
     */
    public final Provider<String> apiVersionProvider;
    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    public final Provider<AdDialogBuilder> adDialogBuilderProvider;
    /**
     * The single database per component; all nine DAO-style providers below take this provider, so
     * they all draw from the same EasyPlexDatabase.
     */
    public final Provider<EasyPlexDatabase> easyPlexDatabaseProvider;
    /**
     * Holds a MediaDao from the shared database. It is the repository creator's first argument and
     * also feeds animeHelperProvider.
     */
    public final Provider<MediaDao> localRepositoryProvider;
    public final Provider<ResumeFlowSource> resumeFlowSourceProvider;
    /**
     * Holds an ApiService from the argument-less ApiServiceFactory. It fills two slots each of the
     * repository creator, viewModelDependencies and SettingsHelperFactory, and each static helper
     * reads it twice; memoization makes every one of those reads the same object.
     */
    public final Provider<ApiService> tokenStoreProvider;
    public final Provider<HistoryDao> dataDaoProvider;
    public final Provider<StreamDao> streamDaoProvider;
    public final Provider<ResumeDao> resumeDaoProvider;
    public final Provider<SeriesDao> cuepointDaoProvider;
    public final Provider<CacheDao> watchlistDaoProvider;
    /**
     * An ApiService from SecondApiFactory; it occupies two separate slots of the repository
     * creator, which therefore receive one instance.
     */
    public final Provider<ApiService> adHelperProvider;
    public final Provider<AnalyticsDao> analyticsDaoProvider;
    public final Provider<NotificationDao> notificationDaoProvider;
    public final Provider<ApiService> preferencesProvider;
    public final Provider<ApiService> dateProvider;
    /**
     * TokenStore from ContextStoreFactory with index 1. remoteConfigProvider and
     * tokenManagerProvider are this same provider object, and retrofitApiProvider is built from
     * it.
     */
    public final Provider<TokenStore> sessionTokenStoreProvider;
    public final Provider<TokenStore> remoteConfigProvider;
    public final Provider<DeviceManager> deviceManagerProvider;
    public final Provider<TokenStore> tokenManagerProvider;
    public final Provider<ApiService> remoteApiProvider;
    public final Provider<String> appKeyProvider;
    public final Provider<String> appVersionProvider;
    public final Provider<ApiService> legacyApiProvider;
    public final Provider<ApiService> mockApiProvider;
    public final Provider<ApiService> httpClientProvider;
    public final Provider<ApiService> retrofitApiProvider;
    public final Provider<ApiService> databaseProvider;
    /**
     * Holds the MediaRepository, not an ApiService. 15 of the 17 view model factories take it
     * directly; only the login and register factories reach it through viewModelDependencies
     * alone.
     */
    public final Provider<MediaRepository> apiServiceProvider;
    public final Provider<LanguageAdapter> languageAdapterProvider;
    /**
     * AuthManager from AuthManagerFactory; moviesListViewModelFactory takes it in two of its ten
     * slots.
     */
    public final Provider<AuthManager> networkProvider;
    public final Provider<MediaLoadingViewModel> cacheProvider;
    public final Provider<MediaCache> mediaProvider;

    // View model factories
    public final MediaPagingRepositoryFactory viewModelDependencies;
    /**
     * Built from the paging repository factory, the repository and the ConfigStore, in that order.
     */
    public final UserViewModel_Factory userViewModelFactory;
    /**
     * Boolean from FalseFlagFactory, memoized, so homeViewModelFactory sees the value produced on
     * the first get() for as long as this component lives.
     */
    public final Provider<Boolean> isFirstLaunchProvider;
    public final HomeViewModel_Factory homeViewModelFactory;
    public final UpcomingViewModel_Factory upcomingViewModelFactory;
    public final MovieDetailViewModel_Factory movieDetailViewModelFactory;
    public final SerieDetailViewModel_Factory serieDetailViewModelFactory;
    public final SearchViewModel_Factory searchViewModelFactory;
    public final LoginViewModel_Factory loginViewModelFactory;
    public final RegisterViewModel_Factory registerViewModelFactory;
    public final GenresViewModel_Factory genresViewModelFactory;
    public final Provider<AnalyticsManager> analyticsProvider;
    public final Provider<ApiService> clockProvider;
    /**
     * Not wrapped in DoubleCheck, unlike most providers here; its constructor arguments match, in
     * order, the reads made by newSettingsHelper.
     */
    public final SettingsHelperFactory settingsHelperProvider;
    public final SettingsViewModel_Factory settingsViewModelFactory;
    public final MoviesListViewModel_Factory moviesListViewModelFactory;
    /**
     * MediaSearchRepository, memoized, so the anime and player view model factories share one
     * instance.
     */
    public final Provider<MediaSearchRepository> animeHelperProvider;
    public final AnimeViewModel_Factory animeViewModelFactory;
    public final StreamingDetailViewModel_Factory streamingDetailViewModelFactory;
    public final StreamingGenresViewModel_Factory streamingGenresViewModelFactory;
    public final PlayerViewModel_Factory playerViewModelFactory;
    public final CastersViewModel_Factory castersViewModelFactory;
    public final NetworksViewModel_Factory networksViewModelFactory;

    // Remaining providers
    public final Provider<ViewModelMap> viewModelMapProvider;
    /**
     * MediaLoadingWrapper from the argument-less MediaLoadingFactory.
     */
    public final Provider<MediaLoadingWrapper> loadingViewModelProvider;
    public final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
    public final Provider<ApplicationInfo> applicationInfoProvider;
    /**
     * A second ApplicationInfo binding, from RootDetectorFactory rather than
     * ApplicationInfoFactory; the two fields hold separately memoized instances.
     */
    public final Provider<ApplicationInfo> applicationInfoProviderSecond;
    public final Provider<Boolean> isTestModeProvider;
    /**
     * Same provider object as isTestModeProvider, so both names return one memoized Boolean.
     */
    public final Provider<Boolean> vpnCheckedProvider;
    public final Provider<Boolean> isDevModeProvider;
    public final Provider<Boolean> foregroundProvider;
    public final Provider<SettingsStore> signalProvider;
    /**
     * CastAdapter from AddressArgsProvider with index 0, reached through a raw cast.
     */
    public final Provider<CastAdapter> storageProvider;
    public final Provider<Boolean> isDownloadEnabledProvider;
    public final Provider<String> packageNameProvider;
    public final Provider<String> localeCodeProvider;
    public final Provider<String> userIdProvider;
    public final Provider<String> countryProvider;
    /**
     * ItemViewModel from the one-argument AddressReporterProvider; the three-argument form of that
     * class yields streamDaoProvider's StreamDao.
     */
    public final Provider<ItemViewModel> keyProvider;
    public final Provider<RelatedMediaAdapter> dispatchingHelperProvider;
    public final Provider<ResponseCache> trackerProvider;
    public final Provider<String> apiHostProvider;
    public final Provider<TokenStore> sessionProvider;
    public final Provider<String> buildTypeProvider;
    public final Provider<ServiceLocator> serviceLocatorProvider;
    public final Provider<AdPlaybackController> adPlaybackControllerProvider;
    public final Provider<PlayerState> playerStateProvider;
    /**
     * downloadProvider and downloadTrackerProvider are both PlayerEventAdapter bindings built from
     * adPlaybackControllerProvider, but by different factories, so each holds its own instance.
     */
    public final Provider<PlayerEventAdapter> downloadProvider;
    public final Provider<PlayerEventAdapter> downloadTrackerProvider;
    public final Provider<AdRequest2> adRequestProvider;
    public final Provider<AdMedia> adMediaProvider;
    public final Provider<AdEventListener> resultCallbackProvider;
    public final Provider<PlayerHolder> playerHolderProvider;
    public final Provider<NullAdCallback> mediaDataProvider;
    public final Provider<SessionManager> eventBusProvider;
    public final Provider<PlayerController> playerControllerProvider;
    public final Provider<MediaFilmographyAdapter> mediaFilmographyAdapterProvider;
    public final Provider<GenreAdapter> genresAdapterProvider;
    /**
     * genresAdapterProvider, genreAdapterProvider and adapterProvider are three distinct
     * GenreAdapter sources; dataSourceProvider is the same object as genreAdapterProvider.
     */
    public final Provider<GenreAdapter> genreAdapterProvider;
    public final Provider<GenreAdapter> adapterProvider;
    public final Provider<GenreAdapter> dataSourceProvider;
    public final Provider<LiveAdapter> liveAdapterProvider;
    public final Provider<PagingDataSource> mediaListProvider;
    public final Provider<Boolean> isAdEnabledProvider;
    /**
     * Same provider object as isAdEnabledProvider.
     */
    public final Provider<Boolean> adEnabledProvider;
    public final Provider<Boolean> loggedInProvider;
    /**
     * Same provider object as adDialogBuilderProvider, so both names hand out one AdDialogBuilder.
     */
    public final Provider<AdDialogBuilder> streamPlayerProvider;
    /**
     * prefKeyProvider aliases baseUrlProvider and prefDefaultProvider aliases localeCodeProvider;
     * no new strings are produced for them.
     */
    public final Provider<String> prefKeyProvider;
    public final Provider<String> prefDefaultProvider;
    public final Provider<ObservableFields> settingsProvider;
    public final Provider<String> baseUrlProvider;
    public final Provider<String> apiKeyProvider;
    public final Provider<String> localeProvider;
    public final Provider<String> deviceIdProvider;
    public final Provider<String> tokenProvider;

    /**
     * Initializes the application component with the given application instance
     * Sets up all core dependencies and their relationships
     * @param appModule Contains the module definitions
     * @param seldeLio The application instance that owns this component
     */
    public AppComponent(AppModule appModule, SeldeLio seldeLio) {
        // Initialize core components
        seldeLioInstance = InstanceFactory.create(seldeLio);
        // Needs only the application wrapper, so it can come first; it must stay above the
        // repository creator and moviesListViewModelFactory, both of which read it.
        sharedPreferencesProvider = DoubleCheck.provider(new PreferencesFactory2(appModule, seldeLioInstance));
        sharedPreferencesEditorProvider = DoubleCheck.provider(new PreferencesEditorFactory(appModule, seldeLioInstance));
        // The injector objects only receive this component here. Final fields are assigned in
        // statement order, so any of these constructors that read a provider field of the
        // component would find null for every field set below; the compiler checks that order only
        // for direct reads in this constructor body.
        notificationHandlerServiceInjector = new ProvidedObjectFactoryProvider2(this);
        configurationFirstLaunchInjector = new ThirdProvider(this);
        userDevicesManagementInjector = new SettingsViewModelProvider(this);
        phoneAuthActivityInjector = new PhoneAuthActivitySubcomponentFactoryProvider(this);
        userProfilesInjector = new SecondProvider(this);
        baseActivityInjector = new FourthProvider(this);
        mainActivityInjector = new SixthProvider(this);
        paymentInjector = new EighthProvider(this);
        paymentPaypalInjector = new TenthProvider(this);
        paymentStripeInjector = new ThirteenthProvider(this);
        notificationManagerInjector = new LoginViewModelProvider(this);
        paymentDetailsInjector = new StreamingViewModelProvider(this);
        registrationSuccessInjector = new MediaRepositoryProvider(this);
        editProfileInjector = new HomeViewModelProvider(this);
        movieDetailsInjector = new AuthViewModelProvider(this);
        // The trailing 0 is passed to SwitchingProvider alongside the component;
        // trailerPreviewInjector below passes the same index to SwitchingProvider2.
        serieDetailsInjector = new SwitchingProvider(this, 0);
        loginInjector = new LoginActivitySubcomponentFactoryProvider(this);
        registerInjector = new RegisterActivityFactoryProvider(this);
        trailerPreviewInjector = new SwitchingProvider2(this, 0);
        upcomingTitlesInjector = new UpcomingTitlesActivityFactoryProvider(this);
        animeDetailsInjector = new ProvidedObjectFactoryProvider5(this);
        splashInjector = new ProvidedObjectFactoryProvider7(this);
        embedInjector = new ProvidedObjectFactoryProvider9(this);
        seldeLioMainPlayerInjector = new ProvidedObjectFactoryProvider11(this);
        passwordForgetInjector = new SeventhInjectorFactoryProvider(this);
        castDetailsInjector = new CastDetailsActivitySubcomponentFactoryProvider(this);
        streamingDetailsInjector = new StreamingDetailsActivitySubcomponentFactoryProvider(this);
        episodeDetailsInjector = new IndexedProvider(this);
        playlistInjector = new FirstProvider(this);
        languagesInjector = new FifthProvider(this);
        // Passes self instead of this; self was set to this by its field initializer, which runs
        // before the constructor body, so these five injectors receive the same reference as the
        // others.
        listenersFragmentInjector = new SeventhProvider(self);
        actionOneInjector = new NinthProvider(self);
        actionTwoInjector = new EleventhProvider(self);
        actionThreeInjector = new TwelfthProvider(self);
        homeFragment2Injector = new FourteenthProvider(self);
        supportInjector = new SearchViewModelProvider(this);
        discoverFragmentInjector = new DiscoverFragmentSubcomponentFactoryProvider(this);
        genresFilterInjector = new CastViewModelProvider(this);
        genresListInjector = new HomeFragmentSubcomponentFactoryProvider(this);
        genresFragmentInjector = new AnimeRepositoryProvider(this);
        mainFragmentInjector = new MainFragmentSubcomponentFactoryProvider(this);
        moviesListInjector = new MoviesListActivityFactoryProvider(this);
        genresSpinnerInjector = new ProvidedObjectFactoryProvider(this);
        streamingFragmentInjector = new ProvidedObjectFactoryProvider3(this);
        settingsActivityInjector = new ProvidedObjectFactoryProvider4(this);
        browseFragmentInjector = new ProvidedObjectFactoryProvider6(this);
        seriesListInjector = new ProvidedObjectFactoryProvider8(this);
        animeListInjector = new ProvidedObjectFactoryProvider10(this);
        networksSimpleInjector = new ProvidedObjectFactoryProvider12(this);
        networksInjector = new PlaybackActivityInjectorFactoryProvider(this);
        playerActivityInjector = new PlayerActivitySubcomponentFactoryProvider(this);
        // ConfigStore, memoized; read by many view model factories, twice by
        // moviesListViewModelFactory, and by the repository creator, SettingsHelperFactory and
        // animeHelperProvider.
        userCacheProvider = DoubleCheck.provider(new ModuleProviderFactory(appModule, seldeLioInstance));
        apiVersionProvider = DoubleCheck.provider(new AppValueFactory(appModule, seldeLioInstance, 0));
        // RemoteConfigFactory takes neither the module nor the application; the DoubleCheck
        // wrapper limits this component to one FirebaseRemoteConfig.
        firebaseRemoteConfigProvider = DoubleCheck.provider(new RemoteConfigFactory());
        adDialogBuilderProvider = DoubleCheck.provider(new DialogFactory(appModule, seldeLioInstance));
        // Memoizing the database is what lets the nine DAO providers built from it share one
        // EasyPlexDatabase; without DoubleCheck each DAO provider could reach a separate database
        // object.
        easyPlexDatabaseProvider = DoubleCheck.provider(new DatabaseFactory(appModule, seldeLioInstance));
        localRepositoryProvider = DoubleCheck.provider(new DaoProviderFactory(appModule, easyPlexDatabaseProvider));
        resumeFlowSourceProvider = DoubleCheck.provider(new ResumeFlowFactory(appModule, easyPlexDatabaseProvider));
        // The first of nine argument-less ApiService factories in this constructor; only
        // retrofitApiProvider's factory takes another provider.
        tokenStoreProvider = DoubleCheck.provider(new ApiServiceFactory());
        dataDaoProvider = DoubleCheck.provider(new AdDaoFactory(appModule, easyPlexDatabaseProvider));
        // Because of the raw cast, the compiler does not check that this factory yields a
        // StreamDao; a mismatch would appear as a ClassCastException where get() is used.
        streamDaoProvider = (Provider) DoubleCheck.provider(new AddressReporterProvider(appModule, easyPlexDatabaseProvider, 1));
        resumeDaoProvider = (Provider) DoubleCheck.provider(new DatabaseHelperProvider(appModule, easyPlexDatabaseProvider));
        cuepointDaoProvider = (Provider) DoubleCheck.provider(new ApplicationResourcesProvider(appModule, easyPlexDatabaseProvider));
        // DatabaseDaoProvider with index 0 yields a CacheDao here, again through a raw cast.
        watchlistDaoProvider = (Provider) DoubleCheck.provider(new DatabaseDaoProvider(appModule, easyPlexDatabaseProvider, 0));
        adHelperProvider = DoubleCheck.provider(new SecondApiFactory());
        analyticsDaoProvider = DoubleCheck.provider(new DatabaseDaoFactory(appModule, easyPlexDatabaseProvider));
        notificationDaoProvider = (Provider) DoubleCheck.provider(new AppDatabaseProvider(appModule, easyPlexDatabaseProvider));
        // preferencesProvider and dateProvider are plain ApiService bindings from argument-less
        // factories; both feed the repository creator, and preferencesProvider also feeds
        // SettingsHelperFactory and animeHelperProvider.
        preferencesProvider = DoubleCheck.provider(new JsonApiServiceFactory());
        dateProvider = DoubleCheck.provider(new AuthApiServiceFactory());
        // Index 1 makes ContextStoreFactory yield a TokenStore; genreAdapterProvider uses index 0
        // of the same class to get a GenreAdapter.
        sessionTokenStoreProvider = DoubleCheck.provider(new ContextStoreFactory(appModule, seldeLioInstance, 1));
        // The home's and the account screens' token store is the session's one.
        remoteConfigProvider = sessionTokenStoreProvider;
        // DeviceManager from PreferencesWrapperFactory; read by the repository creator and twice
        // by moviesListViewModelFactory.
        deviceManagerProvider = DoubleCheck.provider(new PreferencesWrapperFactory(appModule, seldeLioInstance));
        // The account screens' token store is the session's one too.
        tokenManagerProvider = sessionTokenStoreProvider;
        // remoteApiProvider, legacyApiProvider, mockApiProvider and httpClientProvider are each a
        // separately memoized ApiService, and all four are passed to the repository creator.
        remoteApiProvider = DoubleCheck.provider(new LoggingApiServiceFactory());
        appKeyProvider = DoubleCheck.provider(new ResumeCuepointFactory(appModule, seldeLioInstance));
        appVersionProvider = DoubleCheck.provider(new CuepointUrlFactory(appModule, seldeLioInstance));
        legacyApiProvider = DoubleCheck.provider(new NetworkLoggingApiServiceFactory());
        mockApiProvider = DoubleCheck.provider(new RetrofitServiceFactory());
        httpClientProvider = DoubleCheck.provider(new OkHttpServiceFactory());
        // Built from the session TokenStore, so sessionTokenStoreProvider must be assigned before
        // this line; databaseProvider then becomes the same object.
        retrofitApiProvider = DoubleCheck.provider(new ApiServiceFromClientFactory(appModule, sessionTokenStoreProvider));
        // The signed-in service the account screens' repositories talk through.
        databaseProvider = retrofitApiProvider;
        // The repository creator takes 27 provider slots filled by 24 distinct providers:
        // tokenStoreProvider, adHelperProvider and sharedPreferencesProvider each appear twice. It
        // must follow every provider it names, which is why it sits after the whole database and
        // API block.
        apiServiceProvider = DoubleCheck.provider(new MediaRepositoryCreator(localRepositoryProvider, resumeFlowSourceProvider, tokenStoreProvider, tokenStoreProvider, dataDaoProvider, streamDaoProvider, resumeDaoProvider, cuepointDaoProvider, watchlistDaoProvider, adHelperProvider, analyticsDaoProvider, sharedPreferencesProvider, notificationDaoProvider, preferencesProvider, dateProvider, userCacheProvider, sessionTokenStoreProvider, deviceManagerProvider, remoteApiProvider, adHelperProvider, appKeyProvider, appVersionProvider, legacyApiProvider, mockApiProvider, httpClientProvider, retrofitApiProvider, sharedPreferencesProvider));
        // LanguageFactory with index 0 yields a LanguageAdapter; localeProvider uses index 1 of
        // the same class to get a String.
        languageAdapterProvider = DoubleCheck.provider(new LanguageFactory(appModule, 0));
        networkProvider = DoubleCheck.provider(new AuthManagerFactory(appModule, seldeLioInstance));
        // ServiceFactory with index 0 yields a MediaLoadingViewModel through a raw cast.
        cacheProvider = (Provider) DoubleCheck.provider(new ServiceFactory(appModule, 0));
        // MediaCache built from the memoized repository, so the cache and the view models work
        // against the same MediaRepository.
        mediaProvider = DoubleCheck.provider(new UserInfoFactory(appModule, apiServiceProvider));
        // Not memoized. Its seven providers are tokenStore, sessionTokenStore, tokenStore,
        // apiService, retrofitApi, sessionTokenStore and apiService, the same order as the seven
        // get() calls in newMediaPagingRepository.
        viewModelDependencies = new MediaPagingRepositoryFactory(tokenStoreProvider, sessionTokenStoreProvider, tokenStoreProvider, apiServiceProvider, retrofitApiProvider, sessionTokenStoreProvider, apiServiceProvider);
        // The factories from here on are plain factory objects, not DoubleCheck wrappers, and each
        // one only needs to follow the providers it takes.
        userViewModelFactory = UserViewModel_Factory.create(viewModelDependencies, apiServiceProvider, userCacheProvider);
        isFirstLaunchProvider = DoubleCheck.provider(new FalseFlagFactory(appModule));
        // Takes the repository, the ConfigStore and the first-launch Boolean, so
        // isFirstLaunchProvider is assigned just above it.
        homeViewModelFactory = HomeViewModel_Factory.create(apiServiceProvider, userCacheProvider, isFirstLaunchProvider);
        upcomingViewModelFactory = UpcomingViewModel_Factory.create(apiServiceProvider, userCacheProvider);
        movieDetailViewModelFactory = MovieDetailViewModel_Factory.create(apiServiceProvider, userCacheProvider, viewModelDependencies);
        serieDetailViewModelFactory = SerieDetailViewModel_Factory.create(apiServiceProvider, userCacheProvider);
        searchViewModelFactory = SearchViewModel_Factory.create(apiServiceProvider);
        // Login and register take only the paging repository factory, so they reach the repository
        // only through it.
        loginViewModelFactory = LoginViewModel_Factory.create(viewModelDependencies);
        registerViewModelFactory = RegisterViewModel_Factory.create(viewModelDependencies);
        // Besides the repository and ConfigStore, this one takes the raw ApiService from
        // tokenStoreProvider.
        genresViewModelFactory = GenresViewModel_Factory.create(apiServiceProvider, tokenStoreProvider, userCacheProvider);
        // PreferencesFactory yields the AnalyticsManager binding; the SharedPreferences come from
        // PreferencesFactory2 at the top.
        analyticsProvider = DoubleCheck.provider(new PreferencesFactory(appModule, seldeLioInstance));
        clockProvider = DoubleCheck.provider(new RetrofitBuilderFactory());
        // Argument order is tokenStore, tokenStore, userCache, analytics, clock, preferences,
        // matching the reads newSettingsHelper performs.
        settingsHelperProvider = new SettingsHelperFactory(tokenStoreProvider, tokenStoreProvider, userCacheProvider, analyticsProvider, clockProvider, preferencesProvider);
        // The settings view model takes the paging repository, not the settings helper.
        settingsViewModelFactory = SettingsViewModel_Factory.create(viewModelDependencies, apiServiceProvider, userCacheProvider);
        // Ten slots from six distinct providers: networkProvider, deviceManagerProvider,
        // sharedPreferencesProvider and userCacheProvider each appear twice, while the repository
        // and session TokenStore appear once.
        moviesListViewModelFactory = MoviesListViewModel_Factory.create(apiServiceProvider, networkProvider, deviceManagerProvider, sharedPreferencesProvider, userCacheProvider, networkProvider, userCacheProvider, sharedPreferencesProvider, sessionTokenStoreProvider, deviceManagerProvider);
        // Memoized and built before the anime and player factories, the only two that take it.
        animeHelperProvider = DoubleCheck.provider(new MediaSearchRepositoryFactory(tokenStoreProvider, localRepositoryProvider, watchlistDaoProvider, preferencesProvider, userCacheProvider, sessionTokenStoreProvider));
        animeViewModelFactory = AnimeViewModel_Factory.create(animeHelperProvider, apiServiceProvider, userCacheProvider);
        streamingDetailViewModelFactory = StreamingDetailViewModel_Factory.create(apiServiceProvider, userCacheProvider);
        streamingGenresViewModelFactory = StreamingGenresViewModel_Factory.create(apiServiceProvider);
        playerViewModelFactory = PlayerViewModel_Factory.create(apiServiceProvider, animeHelperProvider);
        castersViewModelFactory = CastersViewModel_Factory.create(apiServiceProvider);
        networksViewModelFactory = NetworksViewModel_Factory.create(apiServiceProvider);
        // The 17 is a sizing hint for the 17 put calls that follow; adding a view model means
        // adding a put here.
        MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(17);
        // Each key is a view model class and each value its factory, so a lookup by class finds
        // the factory that builds that view model.
        viewModelMapBuilder.put(UserViewModel.class, userViewModelFactory);
        viewModelMapBuilder.put(HomeViewModel.class, homeViewModelFactory);
        viewModelMapBuilder.put(UpcomingViewModel.class, upcomingViewModelFactory);
        viewModelMapBuilder.put(MovieDetailViewModel.class, movieDetailViewModelFactory);
        viewModelMapBuilder.put(SerieDetailViewModel.class, serieDetailViewModelFactory);
        viewModelMapBuilder.put(SearchViewModel.class, searchViewModelFactory);
        viewModelMapBuilder.put(LoginViewModel.class, loginViewModelFactory);
        viewModelMapBuilder.put(RegisterViewModel.class, registerViewModelFactory);
        viewModelMapBuilder.put(GenresViewModel.class, genresViewModelFactory);
        // SettingsViewModel is keyed to the factory built from viewModelDependencies, so the
        // settings helper provider plays no part in it.
        viewModelMapBuilder.put(SettingsViewModel.class, settingsViewModelFactory);
        viewModelMapBuilder.put(MoviesListViewModel.class, moviesListViewModelFactory);
        viewModelMapBuilder.put(AnimeViewModel.class, animeViewModelFactory);
        viewModelMapBuilder.put(StreamingDetailViewModel.class, streamingDetailViewModelFactory);
        viewModelMapBuilder.put(StreamingGenresViewModel.class, streamingGenresViewModelFactory);
        viewModelMapBuilder.put(PlayerViewModel.class, playerViewModelFactory);
        viewModelMapBuilder.put(CastersViewModel.class, castersViewModelFactory);
        viewModelMapBuilder.put(NetworksViewModel.class, networksViewModelFactory);
        // The built map is what ViewModelMapFactory receives; later changes to the builder would
        // not reach it.
        MapProviderFactory viewModelMap = viewModelMapBuilder.build();
        // ViewModelMapFactory gets the map with index 0, and DoubleCheck keeps the resulting
        // ViewModelMap for the component's lifetime.
        viewModelMapProvider = DoubleCheck.provider(new ViewModelMapFactory(viewModelMap, 0));
        loadingViewModelProvider = DoubleCheck.provider(new MediaLoadingFactory());
        // One memoized NetworkChangeReceiver per component.
        networkChangeReceiverProvider = DoubleCheck.provider(new NetworkReceiverFactory(appModule));
        // Both ApplicationInfo providers take the module and the application wrapper, but come
        // from different factories.
        applicationInfoProvider = DoubleCheck.provider(new ApplicationInfoFactory(appModule, seldeLioInstance));
        applicationInfoProviderSecond = DoubleCheck.provider(new RootDetectorFactory(appModule, seldeLioInstance));
        // Memoized: the Boolean computed on the first get() is returned for the rest of the
        // component's lifetime, also through vpnCheckedProvider.
        isTestModeProvider = DoubleCheck.provider(new VpnDetectorFactory(appModule));
        // Whether a VPN is up, as the screens that refuse one read it.
        vpnCheckedProvider = isTestModeProvider;
        // Raw cast to a Boolean provider; foregroundProvider and loggedInProvider are the same
        // object, so three names share one memoized value.
        isDevModeProvider = (Provider) DoubleCheck.provider(new ResourcesConfigProvider(appModule, seldeLioInstance));
        // The series screen's gate reads the same stored-state check as the movie's.
        foregroundProvider = isDevModeProvider;
        // This is the same factory class as apiVersionProvider, but with a trailing 1 it yields
        // the SettingsStore binding rather than the String one. The index, not the class, decides
        // what is produced.
        signalProvider = DoubleCheck.provider(new AppValueFactory(appModule, seldeLioInstance, 1));
        // AddressArgsProvider with index 0 yields the CastAdapter binding.
        storageProvider = (Provider) DoubleCheck.provider(new AddressArgsProvider(appModule, seldeLioInstance, 0));
        // FlagCheckFactory with index 0 feeds the download flag; index 1 of the same class feeds
        // isAdEnabledProvider.
        isDownloadEnabledProvider = DoubleCheck.provider(new FlagCheckFactory(appModule, seldeLioInstance, 0));
        // ContextPaymentConfigProvider with index 0 yields a String through a raw cast.
        packageNameProvider = (Provider) DoubleCheck.provider(new ContextPaymentConfigProvider(appModule, 0));
        localeCodeProvider = DoubleCheck.provider(new StaticAccessorFactory());
        // DecodedStringFactory takes only the module and yields the user id String.
        userIdProvider = DoubleCheck.provider(new DecodedStringFactory(appModule));
        // ApplicationProvider with index 0 yields the country String through a raw cast.
        countryProvider = (Provider) DoubleCheck.provider(new ApplicationProvider(appModule, 0));
        keyProvider = (Provider) DoubleCheck.provider(new AddressReporterProvider(appModule));
        // ContextDependentFactory with index 1 yields RelatedMediaAdapter; index 0 yields
        // mediaFilmographyAdapterProvider's MediaFilmographyAdapter.
        dispatchingHelperProvider = DoubleCheck.provider(new ContextDependentFactory(appModule, seldeLioInstance, 1));
        // CacheCallbackFactory with index 0 yields ResponseCache.
        trackerProvider = DoubleCheck.provider(new CacheCallbackFactory(appModule, 0));
        apiHostProvider = DoubleCheck.provider(new PackageNameFactory(appModule, seldeLioInstance));
        // PreferencesProvider with index 0 yields a TokenStore through a raw cast; it is a
        // separate instance from the session TokenStore.
        sessionProvider = (Provider) DoubleCheck.provider(new PreferencesProvider(appModule, seldeLioInstance, 0));
        buildTypeProvider = DoubleCheck.provider(new PrefsStringFactory(appModule, seldeLioInstance));
        // The ServiceLocator must exist before adPlaybackControllerProvider, which is built from
        // it.
        serviceLocatorProvider = DoubleCheck.provider(new NewInstanceFactory(appModule));
        // The AdPlaybackController is built from the ServiceLocator and in turn feeds both
        // PlayerEventAdapter providers below.
        adPlaybackControllerProvider = (Provider) DoubleCheck.provider(new ContextPackageNameProvider(appModule, serviceLocatorProvider));
        playerStateProvider = DoubleCheck.provider(new PlayerStateFactory(appModule));
        // Takes adPlaybackControllerProvider, so it must come after it.
        downloadProvider = (Provider) DoubleCheck.provider(new PaymentConfigFactory(appModule, adPlaybackControllerProvider));
        downloadTrackerProvider = DoubleCheck.provider(new AppRepositoryFactory(appModule, adPlaybackControllerProvider));
        adRequestProvider = DoubleCheck.provider(new AnalyticsFactory(appModule));
        adMediaProvider = DoubleCheck.provider(new BillingFactory(appModule));
        resultCallbackProvider = DoubleCheck.provider(new ScopedFactory(appModule));
        playerHolderProvider = DoubleCheck.provider(new AdTrackerFactory(appModule));
        // This is the same factory class as trackerProvider. A trailing 1 yields NullAdCallback, while
        // 0 yields ResponseCache.
        mediaDataProvider = DoubleCheck.provider(new CacheCallbackFactory(appModule, 1));
        // PaymentConfigProvider with index 0 yields the SessionManager binding through a raw cast.
        eventBusProvider = (Provider) DoubleCheck.provider(new PaymentConfigProvider(appModule, 0));
        // WeChatAuthenticatorProvider yields the PlayerController binding through a raw cast.
        playerControllerProvider = (Provider) DoubleCheck.provider(new WeChatAuthenticatorProvider(appModule));
        // Index 0 of ContextDependentFactory; dispatchingHelperProvider used index 1.
        mediaFilmographyAdapterProvider = DoubleCheck.provider(new ContextDependentFactory(appModule, seldeLioInstance, 0));
        // Wrapped in DoubleCheck, so all holders of this field share the first GenreAdapter
        // produced; adapterProvider below uses the same factory class without the wrapper.
        genresAdapterProvider = DoubleCheck.provider(new MdServiceFactory(appModule, seldeLioInstance));
        // GenreAdapter from ContextStoreFactory with index 0; it is shared with dataSourceProvider
        // and is an input of mediaListProvider.
        genreAdapterProvider = DoubleCheck.provider(new ContextStoreFactory(appModule, seldeLioInstance, 0));
        // Each browse screen lists its titles in a GenreAdapter of its own, made on every get().
        adapterProvider = new MdServiceFactory(appModule, seldeLioInstance);
        // The home's rows and its "see all" lists share the component's GenreAdapter.
        dataSourceProvider = genreAdapterProvider;
        // Each home screen has its own languages row adapter.
        liveAdapterProvider = LiveAdapter::new;
        // Built from the repository and genreAdapterProvider, so this PagingDataSource and
        // dataSourceProvider work with the same GenreAdapter.
        mediaListProvider = DoubleCheck.provider(new LocalRepositoryFactory(appModule, apiServiceProvider, genreAdapterProvider));
        // Index 1 of FlagCheckFactory; adEnabledProvider is later set to this same object.
        isAdEnabledProvider = DoubleCheck.provider(new FlagCheckFactory(appModule, seldeLioInstance, 1));
        // ObservableFields from ConfigFactory, memoized.
        settingsProvider = DoubleCheck.provider(new ConfigFactory(appModule));
        // String from KeyFactory; prefKeyProvider is later set to this same provider.
        baseUrlProvider = DoubleCheck.provider(new KeyFactory(appModule));
        // The movie screen's and the player's names for the player-ads flag, the first-launch
        // flag, the link resolver, and the licence state's key and the value it holds while unset.
        adEnabledProvider = isAdEnabledProvider;
        // loggedInProvider returns the same Boolean as isDevModeProvider and foregroundProvider.
        loggedInProvider = isDevModeProvider;
        // streamPlayerProvider shares the AdDialogBuilder made by the two-argument DialogFactory.
        streamPlayerProvider = adDialogBuilderProvider;
        // These aliases add no factories; each returns exactly what its source field returns, so
        // the source must be assigned above.
        prefKeyProvider = baseUrlProvider;
        prefDefaultProvider = localeCodeProvider;
        // ComponentFactory2 takes no arguments and yields the api key String.
        apiKeyProvider = DoubleCheck.provider(new ComponentFactory2());
        // Index 1 of LanguageFactory yields a String, unlike the LanguageAdapter from index 0.
        localeProvider = DoubleCheck.provider(new LanguageFactory(appModule, 1));
        // This single-argument form of DialogFactory yields a String, unlike the two-argument
        // form that produces adDialogBuilderProvider.
        deviceIdProvider = DoubleCheck.provider(new DialogFactory(appModule));
        // AppSignatureFactory takes the module and the application wrapper and yields the token
        // String; it is the last field assigned.
        tokenProvider = DoubleCheck.provider(new AppSignatureFactory(appModule, seldeLioInstance));
    }

    /**
     * Builds a MediaPagingRepository by seven get() calls in the same order as the providers given
     * to viewModelDependencies. Each provider is memoized, so repeated reads return one instance
     * and only the MediaPagingRepository itself is new per call.
     */
    public static MediaPagingRepository newMediaPagingRepository(AppComponent component) {
        // The first and third reads of tokenStoreProvider yield the same ApiService, filling the
        // constructor's first two parameters with one object.
        ApiService tokenStore = component.tokenStoreProvider.get();
        // Resolved but not used
        TokenStore sessionTokenStore = component.sessionTokenStoreProvider.get();
        // Same instance as tokenStore, because tokenStoreProvider is a DoubleCheck wrapper.
        ApiService secondTokenStore = component.tokenStoreProvider.get();
        // Forces the repository creator on first use, which in turn creates all 24 providers it
        // depends on that have not been read yet.
        MediaRepository repository = component.apiServiceProvider.get();
        // Only the two ApiService values and the repository go through the constructor.
        // database and the second repository assignment happen afterwards, so constructor code
        // in MediaPagingRepository cannot rely on those fields.
        MediaPagingRepository pagingRepository = new MediaPagingRepository(tokenStore, secondTokenStore, repository);
        // The ApiService built from the session TokenStore, the same object databaseProvider hands
        // out.
        pagingRepository.database = component.retrofitApiProvider.get();
        // Resolved but not used
        TokenStore secondSessionTokenStore = component.sessionTokenStoreProvider.get();
        // The same MediaRepository object passed to the constructor, since apiServiceProvider is
        // memoized.
        pagingRepository.pageSource = component.apiServiceProvider.get();
        // Callers get a fresh MediaPagingRepository each time; only its dependencies are shared.
        return pagingRepository;
    }

    /**
     * Uses the no-argument constructor and then sets every dependency as a field, reading
     * providers in the order SettingsHelperFactory receives them.
     */
    public static SettingsHelper newSettingsHelper(AppComponent component) {
        // The ApiService read here and again two lines down is one memoized instance, so api ends
        // up holding that object.
        ApiService tokenStore = component.tokenStoreProvider.get();
        SettingsHelper settingsHelper = new SettingsHelper();
        settingsHelper.api = tokenStore;
        settingsHelper.api = component.tokenStoreProvider.get();
        // userSession takes the shared ConfigStore, the same one the view model factories receive.
        settingsHelper.userSession = component.userCacheProvider.get();
        // Resolved but not used
        AnalyticsManager analyticsTracker = component.analyticsProvider.get();
        // clockApi gets the ApiService from RetrofitBuilderFactory.
        settingsHelper.clockApi = component.clockProvider.get();
        // preferencesApi gets the ApiService from JsonApiServiceFactory.
        settingsHelper.preferencesApi = component.preferencesProvider.get();
        // Each call returns a new SettingsHelper filled with the shared dependencies.
        return settingsHelper;
    }

    /**
     * Builds a new class-keyed injector map on every call; nothing here caches the map or the
     * injector it returns.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Raw builder, so the compiler does not check that each value is an injector factory of
        // the right kind.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // Each key is the class of the object that asks to be injected, and each value the
        // injector field built in the constructor.
        builder.put(NotificationHandlerService.class, notificationHandlerServiceInjector);
        builder.put(ConfiigurationFirstLaunch.class, configurationFirstLaunchInjector);
        builder.put(UserDevicesManagement.class, userDevicesManagementInjector);
        builder.put(PhoneAuthActivity.class, phoneAuthActivityInjector);
        builder.put(UserProfiles.class, userProfilesInjector);
        builder.put(BaseActivity.class, baseActivityInjector);
        builder.put(MainActivity.class, mainActivityInjector);
        builder.put(Payment.class, paymentInjector);
        builder.put(PaymentPaypal.class, paymentPaypalInjector);
        builder.put(PaymentStripe.class, paymentStripeInjector);
        builder.put(NotificationManager.class, notificationManagerInjector);
        builder.put(PaymentDetails.class, paymentDetailsInjector);
        builder.put(RegistrationSucess.class, registrationSuccessInjector);
        builder.put(EditProfileActivity.class, editProfileInjector);
        builder.put(MovieDetailsActivity.class, movieDetailsInjector);
        builder.put(SerieDetailsActivity.class, serieDetailsInjector);
        builder.put(LoginActivity.class, loginInjector);
        builder.put(RegisterActivity.class, registerInjector);
        builder.put(TrailerPreviewActivity.class, trailerPreviewInjector);
        builder.put(UpcomingTitlesActivity.class, upcomingTitlesInjector);
        builder.put(AnimeDetailsActivity.class, animeDetailsInjector);
        builder.put(SplashActivity.class, splashInjector);
        builder.put(EmbedActivity.class, embedInjector);
        builder.put(SeldeLioMainPlayer.class, seldeLioMainPlayerInjector);
        builder.put(PasswordForget.class, passwordForgetInjector);
        builder.put(CastDetailsActivity.class, castDetailsInjector);
        builder.put(StreamingetailsActivity.class, streamingDetailsInjector);
        builder.put(EpisodeDetailsActivity.class, episodeDetailsInjector);
        builder.put(PlaylistFragment.class, playlistInjector);
        builder.put(LanguagesFragment.class, languagesInjector);
        builder.put(ListenersFragment.class, listenersFragmentInjector);
        builder.put(ActionOneFragment.class, actionOneInjector);
        builder.put(ActionTwoFragment.class, actionTwoInjector);
        builder.put(ActionThreeFragment.class, actionThreeInjector);
        builder.put(HomeFragment2.class, homeFragment2Injector);
        builder.put(SupportFragment.class, supportInjector);
        builder.put(DiscoverFragment.class, discoverFragmentInjector);
        builder.put(GenresFilterFragment.class, genresFilterInjector);
        builder.put(GenresListFragment.class, genresListInjector);
        builder.put(GenresFragment.class, genresFragmentInjector);
        builder.put(MainFragment.class, mainFragmentInjector);
        builder.put(MoviesListFragment.class, moviesListInjector);
        builder.put(GenresSpinnerFragment.class, genresSpinnerInjector);
        builder.put(StreamingFragment.class, streamingFragmentInjector);
        builder.put(SettingsActivity.class, settingsActivityInjector);
        builder.put(BrowseFragment.class, browseFragmentInjector);
        builder.put(SeriesListFragment.class, seriesListInjector);
        builder.put(AnimeListFragment.class, animeListInjector);
        builder.put(NetworksSimpleFragment.class, networksSimpleInjector);
        builder.put(NetworksFragment.class, networksInjector);
        builder.put(PlayerActivity.class, playerActivityInjector);
        // buildOrThrow throws IllegalArgumentException if a class is put twice; the 51 keys above
        // are distinct, so a new screen must use a class not already listed.
        ImmutableMap injectorFactories = builder.buildOrThrow();
        // The string-keyed map is empty, so only the class keys above can match an injection
        // request.
        ImmutableMap stringKeyedInjectorFactories = ImmutableMap.of();
        // Hands both maps to dagger-android, which resolves each injection request by the
        // requesting object's class.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, stringKeyedInjectorFactories);
    }
}
