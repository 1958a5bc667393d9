/*
 * Loads pages of media for one category from the streaming API, keyed by page number. Each load
 * gets the client, reads the API key from the stored config, and enqueues the request
 * asynchronously. The reply goes to InitialPageCallback, NextPageCallback or PreviousPageCallback,
 * which pass the results and the neighbouring keys to the paging library.
 */
package app.media.paging3;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import od.ConfigStore;
import app.network3.ApiClientProvider;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {

    public final ConfigStore session;
    public final String mediaType;

    public MediaPageDataSource(String str, ConfigStore configStore) {
        this.session = configStore;
        this.mediaType = str;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, Media> loadCallback) {
        // The client and key are fetched on every call, so a config change takes effect on the
        // next page load.
        ApiService apiService = (ApiService) ApiClientProvider.getClient();
        String apiKey = this.session.loadConfig().publicText;
        // params.key is a key that an earlier reply handed to the paging library.
        Integer page = params.key;
        apiService.getStreamingCategoryMedia(this.mediaType, apiKey, page).enqueue(new NextPageCallback(params, loadCallback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, Media> loadCallback) {
        ApiService apiService = (ApiService) ApiClientProvider.getClient();
        String apiKey = this.session.loadConfig().publicText;
        Integer page = params.key;
        // Pages before the current one use the same endpoint, keyed by params.key, but their
        // replies go to PreviousPageCallback.
        apiService.getStreamingCategoryMedia(this.mediaType, apiKey, page).enqueue(new PreviousPageCallback(params, loadCallback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, Media> initialCallback) {
        ApiService apiService = (ApiService) ApiClientProvider.getClient();
        String apiKey = this.session.loadConfig().publicText;
        // The first load is always page 1; InitialPageCallback then reports no previous key and 2
        // as the next key.
        Integer page = 1;
        apiService.getStreamingCategoryMedia(this.mediaType, apiKey, page).enqueue(new InitialPageCallback(initialCallback));
    }
}
