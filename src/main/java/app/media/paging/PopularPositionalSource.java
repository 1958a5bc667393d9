/*
 * Page-keyed source of Media with integer page keys, backed by the getMoviesByViews endpoint.
 * Every load reads the current token from the ConfigStore, then requests page 1 for the initial
 * load or the params key for earlier and later pages. Each request is enqueued with a callback
 * from app.media.paging3 that delivers the results asynchronously.
 */
package app.media.paging;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;


public final class PopularPositionalSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService api;

    public final ConfigStore session;

    public PopularPositionalSource(ApiService api, ConfigStore session) {
        super();
        this.api = api;
        this.session = session;
    }


    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // The token is fetched per load, so a changed config applies from the next request.
        String token = session.loadConfig().publicText;

        api.getMoviesByViews(token, (Integer) params.key).enqueue(new app.media.paging3.PreviousPageCallback(params, callback));
    }


    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String token = session.loadConfig().publicText;

        api.getMoviesByViews(token, (Integer) params.key).enqueue(new app.media.paging3.NextPageCallback(params, callback));
    }


    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        String token = session.loadConfig().publicText;

        // The first load always requests page 1, whatever the initial params hold.
        api.getMoviesByViews(token, 1).enqueue(new app.media.paging3.InitialPageCallback(callback));
    }
}
