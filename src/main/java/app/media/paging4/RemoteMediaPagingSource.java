/*
 * Pages through the getAnimeSeasons results for one mediaId using integer page keys, producing
 * Episode items. Each load looks up the service from ApiClientProvider and publicText from
 * sessionStore at call time, then queues a request carrying mediaId, that text and a page number.
 * loadInitial requests page 1 and hands the reply to ItemsInitialCallback. loadAfter and
 * loadBefore request the page in params.key and hand the reply to ItemsNextCallback or
 * ItemsPreviousCallback, which work out the neighbouring key and, like ItemsInitialCallback,
 * re-queue a failed call that was not cancelled once.
 */
package app.media.paging4;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;


import androidx.annotation.NonNull;

import od.ConfigStore;
import app.model.show.Episode;
import app.network3.ApiClientProvider;
import app.network3.ApiService;

/**
 * Each instance serves a single mediaId; a new id needs a new source from the factory.
 */
public final class RemoteMediaPagingSource extends PageKeyedDataSource<Integer, Episode> {

    public final ConfigStore sessionStore;
    public final String mediaId;

    public RemoteMediaPagingSource(String mediaId, ConfigStore sessionStore) {
        this.sessionStore = sessionStore;
        this.mediaId = mediaId;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params,
                        @NonNull PageKeyedDataSource.LoadCallback callback) {
        // The service is fetched on every load instead of being held in a field, so each request
        // uses whatever ApiClientProvider returns at that moment.
        final ApiService api = (ApiService) ApiClientProvider.getService();
        final String accountKey = sessionStore.loadConfig().publicText;
        // Requests page params.key for mediaId, and the callback derives the following key from it.
        api.getAnimeSeasons(mediaId, accountKey, (Integer) params.key).enqueue(new ItemsNextCallback(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params,
                        @NonNull PageKeyedDataSource.LoadCallback callback) {
        final ApiService api = (ApiService) ApiClientProvider.getService();
        final String accountKey = sessionStore.loadConfig().publicText;
        // ItemsPreviousCallback gives null as the earlier key once params.key is 1, which ends
        // paging backwards.
        api.getAnimeSeasons(mediaId, accountKey, (Integer) params.key).enqueue(new ItemsPreviousCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params,
                        @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        final ApiService api = (ApiService) ApiClientProvider.getService();
        final String accountKey = sessionStore.loadConfig().publicText;
        final Integer firstPage = 1;
        // ItemsInitialCallback reports page 1's episodes with null as the previous key and 2 as
        // the next key, so the first loadAfter asks for page 2.
        api.getAnimeSeasons(mediaId, accountKey, firstPage).enqueue(new ItemsInitialCallback(callback));
    }
}
