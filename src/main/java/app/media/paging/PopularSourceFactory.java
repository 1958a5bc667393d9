package app.media.paging;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import androidx.lifecycle.MutableLiveData;

import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;


/**
 * Creates a new PopularPositionalSource on every create() call and publishes it through
 * sourceLiveData, so observers can reach the current source.
 */
public final class PopularSourceFactory extends DataSource.Factory {

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public final ApiService api;

    public final ConfigStore session;

    public PopularSourceFactory(ApiService api, ConfigStore session) {
        super();
        this.api = api;
        this.session = session;
    }

    @Override
    public DataSource create() {
        final PopularPositionalSource source = new PopularPositionalSource(api, session);
        // postValue can be called from any thread, but observers receive the source only after the
        // main thread dispatches it, possibly after create returns.
        sourceLiveData.postValue(source);

        return source;
    }
}
