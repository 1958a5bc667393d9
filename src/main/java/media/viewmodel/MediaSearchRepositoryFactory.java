/*
 * A Dagger factory that creates a MediaSearchRepository on each get call. The database, factory
 * and network providers feed the constructor. Next, genres and settings are written from the cache
 * and api providers. The TokenStore provider is called, but its result is discarded.
 */
package media.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.data.dao.CacheDao;
import app.data.dao.MediaDao;
import app.network3.ApiService;
import od.ConfigStore;
import od.TokenStore;

public final class MediaSearchRepositoryFactory implements Factory {
    public final Provider<ApiService> cache;
    public final Provider<ApiService> database;
    /**
     * Provides the ConfigStore that searchMedia reads its path code from.
     */
    public final Provider<ConfigStore> api;
    public final Provider<CacheDao> network;

    public final Provider<MediaDao> factory;

    public final Provider<TokenStore> settings;


    @Override
    public final Object get() {

        ApiService service = this.database.get();
        MediaDao mediaDao = this.factory.get();
        CacheDao db = this.network.get();
        MediaSearchRepository repository = new MediaSearchRepository(service, mediaDao, db);
        repository.genres = cache.get();
        // searchMedia reads settings, so a repository used before this line would throw
        // NullPointerException. The constructor has to run first because settings is not a
        // constructor parameter.
        repository.settings = api.get();
        // Resolved but not used.
        TokenStore tokenStore = settings.get();

        return repository;
    }

    public MediaSearchRepositoryFactory(Provider<ApiService> databaseProvider, Provider<MediaDao> factoryProvider,
            Provider<CacheDao> networkProvider, Provider<ApiService> cacheProvider, Provider<ConfigStore> apiProvider,
            Provider<TokenStore> settingsProvider) {
        this.database = databaseProvider;
        this.factory = factoryProvider;
        this.network = networkProvider;
        this.cache = cacheProvider;
        this.api = apiProvider;
        this.settings = settingsProvider;
    }

}
