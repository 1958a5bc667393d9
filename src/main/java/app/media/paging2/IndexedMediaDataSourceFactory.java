/*
 * Creates data sources for the getLatestAddedSeries list. On each create call, a new
 * IndexedMediaPageDataSource sharing this factory's ApiService and ConfigStore is built, posted to
 * factoryLiveData and returned, so the LiveData tracks the most recently created source.
 */
package app.media.paging2;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import androidx.lifecycle.MutableLiveData;

import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;


public final class IndexedMediaDataSourceFactory extends DataSource.Factory {
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> factoryLiveData = new MutableLiveData<>();
    public final ApiService repository;
    public final ConfigStore session;

    public IndexedMediaDataSourceFactory(ApiService apiService, ConfigStore configStore) {
        this.repository = apiService;
        this.session = configStore;
    }

    @Override
    public final DataSource create() {
        IndexedMediaPageDataSource indexedMediaPageDataSource = new IndexedMediaPageDataSource(repository, session);
        // Posting rather than setting works from any thread; the value reaches the main thread
        // later.
        factoryLiveData.postValue(indexedMediaPageDataSource);
        return indexedMediaPageDataSource;
    }
}
