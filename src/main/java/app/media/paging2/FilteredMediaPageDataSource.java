/*
 * Pages through results of ApiService.getSeriesByRating using integer page keys. Each load reads
 * the token from ConfigStore.loadConfig().publicText and then enqueues the request: loadInitial
 * asks for page 1, while loadAfter and loadBefore ask for the page in the params key. Responses go
 * to the InitialPageCallback, NextPageCallback and PreviousPageCallback classes from
 * app.media.paging3, which receive the paging callback and, for later pages, the params.
 */
package app.media.paging2;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;


public final class FilteredMediaPageDataSource extends PageKeyedDataSource<Integer, Media> {
    public final ApiService repository;
    public final ConfigStore session;

    public FilteredMediaPageDataSource(ApiService apiService, ConfigStore configStore) {
        this.repository = apiService;
        this.session = configStore;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams loadParams, @NonNull PageKeyedDataSource.LoadCallback loadCallback) {
        String token = session.loadConfig().publicText;
        // Unboxing the key into an int throws NullPointerException if the params carry a null key;
        // loadBefore does the same.
        int page = (Integer) loadParams.key;
        repository.getSeriesByRating(token, page).enqueue(new app.media.paging3.NextPageCallback(loadParams, loadCallback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams loadParams, @NonNull PageKeyedDataSource.LoadCallback loadCallback) {
        String token = session.loadConfig().publicText;
        int page = (Integer) loadParams.key;
        repository.getSeriesByRating(token, page).enqueue(new app.media.paging3.PreviousPageCallback(loadParams, loadCallback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams loadInitialParams, @NonNull PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        String token = session.loadConfig().publicText;
        // Page 1 is the fixed starting key; no earlier page is requested at first load.
        repository.getSeriesByRating(token, 1).enqueue(new app.media.paging3.InitialPageCallback(loadInitialCallback));
    }
}
