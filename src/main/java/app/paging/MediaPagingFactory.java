/*
 * Supplies the Paging library with MediaPagingSource instances for one query and ConfigStore, both
 * fixed at construction.
 */
package app.paging;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;


import media.paging.MediaPagingSource;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;

/**
 * Subclasses DataSource.Factory, and a() hands it a MediaPagingSource for the stored query and ConfigStore.
 */
public final class MediaPagingFactory extends DataSource.Factory {

    public final String query;

    public final ConfigStore source;

    public MediaPagingFactory(String query, ConfigStore source) {
        this.source = source;
        this.query = query;
    }

    @NonNull
    @Override
    public final DataSource<Integer, Media> create() {
        // The Paging library calls create again after a source is invalidated, so each call builds
        // a new MediaPagingSource instead of returning a kept one.
        return new MediaPagingSource(query, "", source);
    }
}
