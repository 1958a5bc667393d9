/*
 * Builds a new MediaPageDataSourceAsc on every create call and publishes it through
 * dataSourceLiveData, so observers can reach the source that paging is currently using.
 */
package app.media.paging2;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;


import androidx.lifecycle.MutableLiveData;

import com.seldelio.plus.data.local.entity.Media;

import app.network3.ApiService;
import od.ConfigStore;

public final class MediaDataSourceFactoryAsc extends DataSource.Factory {
    public final ApiService mediaRepository;
    public final ConfigStore settingsRepository;

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>>
            dataSourceLiveData = new MutableLiveData<>();

    public MediaDataSourceFactoryAsc(ApiService mediaRepository, ConfigStore settingsRepository) {
        this.mediaRepository = mediaRepository;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final DataSource create() {
        PageKeyedDataSource<Integer, Media> dataSource =
                new MediaPageDataSourceAsc(mediaRepository, settingsRepository);
        // postValue delivers on the main thread later, so observers may see the source after
        // create has returned it, and several posts made before delivery keep only the last one.
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
