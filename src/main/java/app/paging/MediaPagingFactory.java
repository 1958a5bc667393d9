package app.paging;

import a6.i_2;

import media.paging.MediaPagingSource;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;

/**
 * Subclasses i_2.b_2, and a() hands it a MediaPagingSource for the stored query and ConfigStore.
 */
public final class MediaPagingFactory extends i_2.b_2 {

    public final String query;

    public final ConfigStore source;

    public MediaPagingFactory(String query, ConfigStore source) {
        this.source = source;
        this.query = query;
    }

    @NonNull
    @Override
    public final i_2<Integer, Media> a() {
        // Each call returns a new source, so no paging state is shared between calls.
        return new MediaPagingSource(query, "", source);
    }
}
