/*
 * A Dagger factory that builds a MediaPagingRepository from its providers each time get is called.
 * The constructor receives the database, cache and pageSource providers' instances. After that,
 * get replaces the repository's database with the api provider's instance and its pageSource with
 * the pageSourceFactory provider's instance. The network service passed in from cache stays.
 */
package media.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.network3.ApiService;
import od.TokenStore;

public final class MediaPagingRepositoryFactory implements Factory {

    /**
     * Supplies the constructor's database argument, which is replaced right after construction.
     */
    public final Provider<ApiService> database;

    public final Provider<TokenStore> settings;

    public final Provider<ApiService> cache;

    public final Provider<MediaRepository> pageSource;

    public final Provider<ApiService> api;

    public final Provider<TokenStore> settings2;

    /**
     * Supplies the pageSource that the repository finally keeps, replacing the one from the
     * pageSource provider.
     */
    public final Provider<MediaRepository> pageSourceFactory;

    @Override
    public final Object get() {
        ApiService databaseService = this.database.get();
        // Resolved but not used.
        TokenStore tokenStore = this.settings.get();
        ApiService networkService = this.cache.get();
        MediaRepository mediaRepository = this.pageSource.get();
        MediaPagingRepository repository = new MediaPagingRepository(databaseService, networkService, mediaRepository);
        // This write must come after the constructor. database is not final in
        // MediaPagingRepository, so it can be replaced, and getDevices uses this instance.
        repository.database = this.api.get();
        // Resolved but not used.
        TokenStore secondTokenStore = this.settings2.get();
        // pageSource is not final either, so the instance from the second MediaRepository provider
        // wins.
        repository.pageSource = this.pageSourceFactory.get();
        return repository;
    }

    public MediaPagingRepositoryFactory(Provider<ApiService> databaseProvider, Provider<TokenStore> settingsProvider,
            Provider<ApiService> cacheProvider, Provider<MediaRepository> pageSourceProvider,
            Provider<ApiService> apiProvider, Provider<TokenStore> settings2Provider,
            Provider<MediaRepository> pageSourceFactoryProvider) {
        this.database = databaseProvider;
        this.settings = settingsProvider;
        this.cache = cacheProvider;
        this.pageSource = pageSourceProvider;
        this.api = apiProvider;
        this.settings2 = settings2Provider;
        this.pageSourceFactory = pageSourceFactoryProvider;
    }
}
