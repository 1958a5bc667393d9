/*
 * Each call to create builds a fresh MediaPagingSourceQuaternary from the stored api and
 * sessionStore, returns it to the paging library and publishes it through liveData, so other code
 * can reach the source that is current.
 */
package app.media.paging4;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import androidx.lifecycle.MutableLiveData;


import od.ConfigStore;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaDataSourceFactoryD extends DataSource.Factory {

    public final ApiService api;
    public final ConfigStore sessionStore;

    /**
     * Holds the most recently created source; it is empty until create has run once.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> liveData = new MutableLiveData<>();

    public MediaDataSourceFactoryD(ApiService api, ConfigStore sessionStore) {
        this.api = api;
        this.sessionStore = sessionStore;
    }

    @Override
    public final DataSource create() {
        final MediaPagingSourceQuaternary source = new MediaPagingSourceQuaternary(api, sessionStore);
        // postValue delivers on the main thread later, so an observer may see the source only
        // after create has returned it.
        liveData.postValue(source);
        return source;
    }

}
