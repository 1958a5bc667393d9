package media.viewmodel;

import android.content.SharedPreferences;

import app.data.dao.AnalyticsDao;
import app.data.dao.CacheDao;
import app.data.dao.HistoryDao;
import app.data.dao.MediaDao;
import app.data.dao.NotificationDao;
import app.data.dao.ResumeDao;
import app.data.dao.ResumeFlowSource;
import app.data.dao.SeriesDao;
import app.data.dao.StreamDao;
import app.network3.ApiService;
import dagger.internal.Factory;
import dispatch.Dispatcher;
import javax.inject.Provider;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;

/**
 * Builds the MediaRepository: the first thirteen providers go through its constructor, the rest
 * fill its fields afterwards, in the order the fields are declared. The device manager, the two
 * app strings and the second client are resolved but not used.
 */
public final class MediaRepositoryCreator implements Factory<MediaRepository> {

    public final Provider<MediaDao> mediaDao;
    public final Provider<ResumeFlowSource> resumeFlowSource;
    public final Provider<ApiService> mediaApi;
    public final Provider<ApiService> mediaStore;
    public final Provider<HistoryDao> historyDao;
    public final Provider<StreamDao> streamDao;
    public final Provider<ResumeDao> resumeDao;
    public final Provider<SeriesDao> seriesDao;
    public final Provider<CacheDao> cacheDao;
    public final Provider<ApiService> dispatcher;
    public final Provider<AnalyticsDao> analyticsDao;
    public final Provider<SharedPreferences> prefs;
    public final Provider<NotificationDao> notificationDao;
    public final Provider<ApiService> cache;
    public final Provider<ApiService> database;
    public final Provider<ConfigStore> api;
    public final Provider<TokenStore> tokenStore;
    public final Provider<DeviceManager> deviceManager;
    public final Provider<ApiService> settings;
    public final Provider<ApiService> dispatcher2;
    public final Provider<String> appKey;
    public final Provider<String> appVersion;
    public final Provider<ApiService> genreCache;
    public final Provider<ApiService> store;
    public final Provider<?> httpClient;
    public final Provider<ApiService> mediaStore2;
    public final Provider<SharedPreferences> prefs2;

    public MediaRepositoryCreator(Provider<MediaDao> mediaDao, Provider<ResumeFlowSource> resumeFlowSource,
            Provider<ApiService> mediaApi, Provider<ApiService> mediaStore, Provider<HistoryDao> historyDao,
            Provider<StreamDao> streamDao, Provider<ResumeDao> resumeDao, Provider<SeriesDao> seriesDao,
            Provider<CacheDao> cacheDao, Provider<ApiService> dispatcher, Provider<AnalyticsDao> analyticsDao,
            Provider<SharedPreferences> prefs, Provider<NotificationDao> notificationDao,
            Provider<ApiService> cache, Provider<ApiService> database, Provider<ConfigStore> api,
            Provider<TokenStore> tokenStore, Provider<DeviceManager> deviceManager, Provider<ApiService> settings,
            Provider<ApiService> dispatcher2, Provider<String> appKey, Provider<String> appVersion,
            Provider<ApiService> genreCache, Provider<ApiService> store, Provider<?> httpClient,
            Provider<ApiService> mediaStore2, Provider<SharedPreferences> prefs2) {
        this.mediaDao = mediaDao;
        this.resumeFlowSource = resumeFlowSource;
        this.mediaApi = mediaApi;
        this.mediaStore = mediaStore;
        this.historyDao = historyDao;
        this.streamDao = streamDao;
        this.resumeDao = resumeDao;
        this.seriesDao = seriesDao;
        this.cacheDao = cacheDao;
        this.dispatcher = dispatcher;
        this.analyticsDao = analyticsDao;
        this.prefs = prefs;
        this.notificationDao = notificationDao;
        this.cache = cache;
        this.database = database;
        this.api = api;
        this.tokenStore = tokenStore;
        this.deviceManager = deviceManager;
        this.settings = settings;
        this.dispatcher2 = dispatcher2;
        this.appKey = appKey;
        this.appVersion = appVersion;
        this.genreCache = genreCache;
        this.store = store;
        this.httpClient = httpClient;
        this.mediaStore2 = mediaStore2;
        this.prefs2 = prefs2;
    }

    @Override
    public MediaRepository get() {
        // The component hands its second API service where the repository keeps a Dispatcher;
        // nothing reads either, so the service is resolved and the repository gets a dispatcher
        // of its own.
        dispatcher.get();
        MediaRepository repository = new MediaRepository(mediaDao.get(), resumeFlowSource.get(), mediaApi.get(),
                mediaStore.get(), historyDao.get(), streamDao.get(), resumeDao.get(), seriesDao.get(),
                cacheDao.get(), new Dispatcher(), analyticsDao.get(), prefs.get(), notificationDao.get());
        repository.cache = cache.get();
        repository.database = database.get();
        repository.api = api.get();
        repository.tokenStore = tokenStore.get();
        // Resolved but not used.
        deviceManager.get();
        repository.settings = settings.get();
        dispatcher2.get();
        repository.dispatcher = new Dispatcher();
        // Resolved but not used.
        appKey.get();
        appVersion.get();
        // genreCache is the client of the signed-in requests (report, comments, the series'
        // watchlist): the service over the stored token (mediaStore2) goes there.
        repository.mediaStore = genreCache.get();
        repository.store = store.get();
        // Resolved but not used.
        httpClient.get();
        repository.genreCache = mediaStore2.get();
        repository.prefs = prefs2.get();
        return repository;
    }
}
