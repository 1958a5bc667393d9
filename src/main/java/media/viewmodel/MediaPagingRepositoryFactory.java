package media.viewmodel;

import app.network3.ApiService;
import od.TokenStore;

public final class MediaPagingRepositoryFactory implements ep.d_2 {

    public final cr.a_2<ApiService> database;

    public final cr.a_2<TokenStore> settings;

    public final cr.a_2<ApiService> cache;

    public final cr.a_2<MediaRepository> pageSource;

    public final cr.a_2<ApiService> api;

    public final cr.a_2<TokenStore> settings2;

    public final cr.a_2<MediaRepository> pageSourceFactory;

    /**
     * The constructor gets database, cache and pageSource. database and pageSource are then
     * overwritten from api and pageSourceFactory, so the later providers decide the final values.
     */
    @Override
    public final Object get() {
        ApiService databaseService = this.database.get();
        // Resolved but not used.
        TokenStore tokenStore = this.settings.get();
        ApiService networkService = this.cache.get();
        MediaRepository mediaRepository = this.pageSource.get();
        MediaPagingRepository repository = new MediaPagingRepository(databaseService, networkService, mediaRepository);
        repository.database = this.api.get();
        // Resolved but not used.
        TokenStore secondTokenStore = this.settings2.get();
        repository.pageSource = this.pageSourceFactory.get();
        return repository;
    }

    /**
     * Each provider's get runs on every get call, including both TokenStore providers, so any side
     * effects they have happen each time.
     */
    public MediaPagingRepositoryFactory(cr.a_2<ApiService> databaseProvider, cr.a_2<TokenStore> settingsProvider,
            cr.a_2<ApiService> cacheProvider, cr.a_2<MediaRepository> pageSourceProvider,
            cr.a_2<ApiService> apiProvider, cr.a_2<TokenStore> settings2Provider,
            cr.a_2<MediaRepository> pageSourceFactoryProvider) {
        this.database = databaseProvider;
        this.settings = settingsProvider;
        this.cache = cacheProvider;
        this.pageSource = pageSourceProvider;
        this.api = apiProvider;
        this.settings2 = settings2Provider;
        this.pageSourceFactory = pageSourceFactoryProvider;
    }
}
