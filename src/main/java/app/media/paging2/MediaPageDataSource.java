/*
 * Pages through ApiService.getSeriesGenresAll with integer page keys. On every load, the token
 * comes from ConfigStore.loadConfig().publicText. loadAfter and loadBefore request the page in the
 * params key and hand the params, with the paging callback, to the NextPageCallback or
 * PreviousPageCallback of app.media.paging3. loadInitial requests page 1 and uses its
 * InitialPageCallback.
 */
package app.media.paging2;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;


public final class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {
    public final ApiService repository;
    public final ConfigStore appSession;

    public MediaPageDataSource(ApiService apiService, ConfigStore configStore) {
        this.repository = apiService;
        this.appSession = configStore;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams loadParams, @NonNull PageKeyedDataSource.LoadCallback loadCallback) {
        String token = appSession.loadConfig().publicText;
        // The cast needs the params key to be an Integer; any other type throws
        // ClassCastException.
        Integer page = (Integer) loadParams.key;
        repository.getSeriesGenresAll(token, page).enqueue(new app.media.paging3.NextPageCallback(loadParams, loadCallback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams loadParams, @NonNull PageKeyedDataSource.LoadCallback loadCallback) {
        String token = appSession.loadConfig().publicText;
        Integer page = (Integer) loadParams.key;
        repository.getSeriesGenresAll(token, page).enqueue(new app.media.paging3.PreviousPageCallback(loadParams, loadCallback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams loadInitialParams, @NonNull PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        String token = appSession.loadConfig().publicText;
        // Page 1 is where the list starts; no earlier page is asked for on the first load.
        Integer page = 1;
        repository.getSeriesGenresAll(token, page).enqueue(new app.media.paging3.InitialPageCallback(loadInitialCallback));
    }
}
