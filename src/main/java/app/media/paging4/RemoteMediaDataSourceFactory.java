package app.media.paging4;

import androidx.annotation.NonNull;

import a6.i_2;

import od.ConfigStore;
import app.model.show.Episode;

/**
 * Unlike the other factories, this one publishes nothing to LiveData.
 */
public final class RemoteMediaDataSourceFactory extends i_2.b_2<Integer, Episode> {

    public final ConfigStore sessionStore;
    public final String mediaId;

    public RemoteMediaDataSourceFactory(String mediaId, ConfigStore sessionStore) {
        this.sessionStore = sessionStore;
        this.mediaId = mediaId;
    }

    @NonNull
    @Override
    public final i_2<Integer, Episode> a() {
        // Every call returns a new source bound to the same mediaId and sessionStore.
        return new RemoteMediaPagingSource(mediaId, sessionStore);
    }
}
