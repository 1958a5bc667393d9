/*
 * Gives the paging library a new RemoteMediaPagingSource, built from the stored mediaId and
 * sessionStore, on each call to create. Unlike the factories that post their source, it keeps no
 * LiveData of what it built.
 */
package app.media.paging4;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;


import od.ConfigStore;
import app.model.show.Episode;

public final class RemoteMediaDataSourceFactory extends DataSource.Factory<Integer, Episode> {

    public final ConfigStore sessionStore;
    public final String mediaId;

    public RemoteMediaDataSourceFactory(String mediaId, ConfigStore sessionStore) {
        this.sessionStore = sessionStore;
        this.mediaId = mediaId;
    }

    @NonNull
    @Override
    public final DataSource<Integer, Episode> create() {
        return new RemoteMediaPagingSource(mediaId, sessionStore);
    }
}
