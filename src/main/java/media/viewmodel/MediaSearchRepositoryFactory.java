package media.viewmodel;

import app.data.dao.CacheDao;
import app.data.dao.MediaDao;
import app.network3.ApiService;
import od.ConfigStore;
import od.TokenStore;

public final class MediaSearchRepositoryFactory implements ep.d_2 {
    public final cr.a_2<ApiService> cache;
    public final cr.a_2<ApiService> database;
    public final cr.a_2<ConfigStore> api;
    public final cr.a_2<CacheDao> network;

    public final cr.a_2<MediaDao> factory;

    public final cr.a_2<TokenStore> settings;


    /**
     * Builds a new repository on every call. genres and settings are set after construction, from
     * cache and api, so the repository is complete only when this returns.
     */
    @Override
    public final Object get() {

        ApiService service = this.database.get();
        MediaDao mediaDao = this.factory.get();
        CacheDao db = this.network.get();
        MediaSearchRepository repository = new MediaSearchRepository(service, mediaDao, db);
        repository.genres = cache.get();
        repository.settings = api.get();
        // Resolved but not used.
        TokenStore tokenStore = settings.get();

        return repository;
    }

    /**
     * The argument order differs from the field order. The fourth argument feeds genres, the fifth
     * feeds settings.
     */
    public MediaSearchRepositoryFactory(cr.a_2<ApiService> databaseProvider, cr.a_2<MediaDao> factoryProvider,
            cr.a_2<CacheDao> networkProvider, cr.a_2<ApiService> cacheProvider, cr.a_2<ConfigStore> apiProvider,
            cr.a_2<TokenStore> settingsProvider) {
        this.database = databaseProvider;
        this.factory = factoryProvider;
        this.network = networkProvider;
        this.cache = cacheProvider;
        this.api = apiProvider;
        this.settings = settingsProvider;
    }

}
