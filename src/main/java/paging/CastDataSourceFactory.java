package paging;

import a6.i_2;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.model.credits.Cast;

import od.ConfigStore;

/**
 * Each call to a() builds a new CastPageDataSource that shares the same apiKey and ConfigStore.
 */
public final class CastDataSourceFactory extends i_2.b_2<Integer, Cast> {
    public final ConfigStore session;
    public final String apiKey;

    public CastDataSourceFactory(String apiKey, ConfigStore session) {
        this.session = session;
        this.apiKey = apiKey;
    }

    @NonNull
    @Override
    public i_2<Integer, Cast> a() {
        return new CastPageDataSource(apiKey, session);
    }
}
