/*
 * Serves Media pages to the androidx paging library, loading each one with
 * ApiService.getGenresByType. Every load fetches the service from ApiClientProvider again, reads
 * publicText from the ConfigStore again, and enqueues the request. An app.media.paging3 callback
 * then delivers the result to the paging callback. The initial load asks for key 1, while
 * loadBefore and loadAfter both request params.key.
 */
package media.paging;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import com.seldelio.plus.data.local.entity.Media;
import od.ConfigStore;

public final class MediaPageSource extends PageKeyedDataSource<Integer, Media> {
    /**
     * The config source. loadConfig is called on every load, so a change to publicText applies to
     * the next page requested.
     */
    public final ConfigStore service;

    /**
     * Goes first in every getGenresByType request, ahead of the config text.
     */
    public final String token;

    public MediaPageSource(String token, ConfigStore configStore){
        this.service = configStore;
        this.token = token;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        ApiService service = (ApiService) ApiClientProvider.getService();
        // This local token holds the config text and shadows the field of the same name.
        // this.token is the first argument of the request, and this local value is the second.
        String token = this.service.loadConfig().publicText;
        // params.key is cast to Integer, so a key of any other type throws ClassCastException before
        // any request is sent.
        service.getGenresByType(this.token, token,  (Integer) params.key).enqueue(new app.media.paging3.NextPageCallback(params,callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        ApiService service = (ApiService) ApiClientProvider.getService();
        String token = this.service.loadConfig().publicText;
        // Like loadAfter, this sends params.key itself. The page direction is known only to the
        // PreviousPageCallback that gets the result.
        service.getGenresByType(this.token, token,  (Integer) params.key).enqueue(new app.media.paging3.PreviousPageCallback(params,callback) );
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        // The first page is always requested with key 1.
        ApiService service = (ApiService) ApiClientProvider.getService();
        String token = this.service.loadConfig().publicText;
        service.getGenresByType(this.token, token, 1).enqueue(new app.media.paging3.InitialPageCallback(callback));

    }
}
