/*
 * Creates a fresh MediaPageSource each time the paging library asks for a data source, for example
 * after the previous source is invalidated. Every source it creates shares the token and
 * ConfigStore held here.
 */
package media.paging;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.local.entity.Media;
import od.ConfigStore;

public final class MediaPageSourceFactory extends DataSource.Factory<Integer, Media> {

    public final ConfigStore service;
    public final String token;

    public MediaPageSourceFactory(String refreshToken, ConfigStore accountService) {
        this.service = accountService;
        this.token = refreshToken;
    }

    @Override
    @NonNull
    public final DataSource<Integer, Media> create() {
        return new MediaPageSource(this.token, this.service);
    }
}
