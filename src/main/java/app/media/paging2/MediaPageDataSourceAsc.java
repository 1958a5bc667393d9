/*
 * Loads Media pages from the getSeriesByYear endpoint for a page-keyed paging list, with one
 * request per page. Each load reads publicText from the current config as the token, asks for one
 * page number, and enqueues the call with a callback from the paging3 package that receives the
 * response. The first load always asks for page 1, and later loads use the key that paging passes
 * in.
 */
package app.media.paging2;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;


import androidx.annotation.NonNull;

import com.seldelio.plus.data.local.entity.Media;

import app.network3.ApiService;
import app.paging2.PagedMediaResponse;
import od.ConfigStore;
import retrofit2.Call;

public final class MediaPageDataSourceAsc extends PageKeyedDataSource<Integer, Media> {

    public final ApiService mediaRepository;
    public final ConfigStore settingsRepository;

    public MediaPageDataSourceAsc(ApiService mediaRepository, ConfigStore settingsRepository) {
        this.mediaRepository = mediaRepository;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        // params is not read, so paging's requested size has no effect and the first request is
        // always page 1.
        int startIndex = 1;

        // The config is read again on each load rather than kept, so a changed token applies from
        // the next page on.
        String token = settingsRepository.loadConfig().publicText;
        Call<PagedMediaResponse> call = mediaRepository.getSeriesByYear(token, startIndex);
        call.enqueue(new app.media.paging3.InitialPageCallback(callback));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String token = settingsRepository.loadConfig().publicText;
        // Unboxing the key throws NullPointerException if paging passes a null key.
        int key = (Integer) params.key;
        Call<PagedMediaResponse> call = mediaRepository.getSeriesByYear(token, key);
        // loadBefore and loadAfter send the same request for params.key and differ only in which
        // callback class receives the response.
        call.enqueue(new app.media.paging3.PreviousPageCallback(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String token = settingsRepository.loadConfig().publicText;
        int key = (Integer) params.key;
        Call<PagedMediaResponse> call = mediaRepository.getSeriesByYear(token, key);
        call.enqueue(new app.media.paging3.NextPageCallback(params, callback));
    }

}
