package paging;

import a6.i_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.q0_2;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;

/**
 * Every data source built by a() gets the same totalPages holder, so a new source reports to the
 * one already observed.
 */
public final class MediaDataSourceFactory extends i_2.b_2<Integer, Media> {
    public final ConfigStore session;
    public final String apiKey;
    public final q0_2<String> totalPages;

    public MediaDataSourceFactory(String apiKey, ConfigStore session, q0_2<String> totalPages) {
        this.session = session;
        this.apiKey = apiKey;
        this.totalPages = totalPages;
    }

    @NonNull
    @Override
    public i_2<Integer, Media> a() {
        return new MediaPageDataSource(apiKey, session, totalPages);
    }
}
