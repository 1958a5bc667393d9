package paging;

import androidx.paging.DataSource;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.model.credits.Cast;

import od.ConfigStore;

/**
 * Each call to create() builds a new CastPageDataSource that shares the same apiKey and ConfigStore.
 */
public final class CastDataSourceFactory extends DataSource.Factory<Integer, Cast> {
    public final ConfigStore session;
    public final String apiKey;

    public CastDataSourceFactory(String apiKey, ConfigStore session) {
        this.session = session;
        this.apiKey = apiKey;
    }

    @NonNull
    @Override
    public DataSource<Integer, Cast> create() {
        return new CastPageDataSource(apiKey, session);
    }
}
