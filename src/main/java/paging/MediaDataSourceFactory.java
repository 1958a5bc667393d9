package paging;

import androidx.paging.DataSource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;

/**
 * Every data source built by create() gets the same totalPages holder, so a new source reports to the
 * one already observed.
 */
public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final ConfigStore session;
    public final String apiKey;
    public final MutableLiveData<String> totalPages;

    public MediaDataSourceFactory(String apiKey, ConfigStore session, MutableLiveData<String> totalPages) {
        this.session = session;
        this.apiKey = apiKey;
        this.totalPages = totalPages;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageDataSource(apiKey, session, totalPages);
    }
}
