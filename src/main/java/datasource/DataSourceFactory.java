/*
 * Supplies Paging 2 sources that load one network's titles page by page through the shared API
 * client. Each create() returns an anonymous PageKeyedDataSource whose three loads make the same
 * getNetworkMediaShow call. The loads differ only in the page number sent (1 first, otherwise the
 * key the paging library passes) and in which callback class receives the reply.
 */
package datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.media.paging3.InitialPageCallback;
import app.media.paging3.NextPageCallback;
import app.media.paging3.PreviousPageCallback;
import app.network3.ApiClientProvider;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;

/**
 * Pages the titles of one network (GET networks/media/show/{id}/{code}) for the networks browser,
 * whose adapter asks MediaRepository.createRequest with the network's id. Every create() builds a
 * new source; the code for the path is read from the settings on each request.
 */
public final class DataSourceFactory extends DataSource.Factory<Integer, Media> {
    /**
     * Sent as the first argument of getNetworkMediaShow on every load.
     */
    public final String query;
    /**
     * loadConfig() is called at each load, and its publicText becomes the second argument of the
     * request.
     */
    public final ConfigStore api;
    public final boolean states;
    public final boolean done;

    public DataSourceFactory(String query, ConfigStore api, boolean states, boolean done) {
        this.query = query;
        this.api = api;
        this.states = states;
        this.done = done;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // A new source per create() means a source rebuilt after invalidation starts again from
        // page 1.
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                    @NonNull LoadInitialCallback<Integer, Media> callback) {
                // The first load always asks for page 1 and ignores the requested load size, so
                // the page length is whatever the server returns.
                ApiClientProvider.get().getNetworkMediaShow(query, api.loadConfig().publicText, 1)
                        .enqueue(new InitialPageCallback(callback));
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                // The key is the one an earlier result handed back as the page before, sent
                // unchanged as the page number.
                ApiClientProvider.get().getNetworkMediaShow(query, api.loadConfig().publicText, params.key)
                        .enqueue(new PreviousPageCallback(params, callback));
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                // The key is the one an earlier result handed back as the next page, sent
                // unchanged as the page number.
                ApiClientProvider.get().getNetworkMediaShow(query, api.loadConfig().publicText, params.key)
                        .enqueue(new NextPageCallback(params, callback));
            }
        };
    }
}
