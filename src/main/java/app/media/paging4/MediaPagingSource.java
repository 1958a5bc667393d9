/*
 * Pages through the results of api.getAnimesByYear using integer page keys. Every load reads
 * publicText from sessionStore.loadConfig() at call time and sends it along with a page number.
 * loadInitial always requests page 1, and loadAfter and loadBefore request the page held in
 * params.key. Each reply goes to a callback from app.media.paging3 that receives the paging
 * library's callback and, for the later loads, params as well.
 */
package app.media.paging4;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;


import androidx.annotation.NonNull;

import od.ConfigStore;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaPagingSource extends PageKeyedDataSource<Integer, Media> {

    public final ConfigStore sessionStore;
    public final ApiService api;

    public MediaPagingSource(ApiService api, ConfigStore sessionStore) {
        this.api = api;
        this.sessionStore = sessionStore;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // loadConfig is read on every load, so a changed publicText takes effect from the next
        // page request.
        final String accountKey = sessionStore.loadConfig().publicText;
        // Requests page params.key itself, and the callback derives the following key from it.
        api.getAnimesByYear(accountKey, (Integer) params.key).enqueue(new app.media.paging3.NextPageCallback(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        final String accountKey = sessionStore.loadConfig().publicText;
        // Fetches the page in params.key itself; PreviousPageCallback is given params along with
        // callback.
        api.getAnimesByYear(accountKey, (Integer) params.key).enqueue(new app.media.paging3.PreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params,
                        @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        final String accountKey = sessionStore.loadConfig().publicText;
        // Numbering starts at 1. Nothing from LoadInitialParams, such as the requested size, is
        // sent.
        api.getAnimesByYear(accountKey, 1).enqueue(new app.media.paging3.InitialPageCallback(callback));
    }
}
