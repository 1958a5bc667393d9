/*
 * Supplies the paging library with a new MediaPageDataSource on every create call, each built with
 * the same media type and config store, so a source that is invalidated is replaced by one that
 * reads the same category.
 */
package app.media.paging3;

import androidx.paging.DataSource;

import androidx.annotation.NonNull;

import od.ConfigStore;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final ConfigStore session;
    public final String mediaType;

    public MediaDataSourceFactory(String str, ConfigStore configStore) {
        this.session = configStore;
        this.mediaType = str;
    }

    @NonNull
    @Override
    public final DataSource<Integer, Media> create() {
        return new MediaPageDataSource(this.mediaType, this.session);
    }
}
