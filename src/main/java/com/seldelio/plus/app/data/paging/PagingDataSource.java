package com.seldelio.plus.app.data.paging;

import app.listeners.GenreAdapter;
import media.viewmodel.MediaRepository;

/**
 * The paged title source the component hands out (app.di.LocalRepositoryFactory): the repository
 * the pages come from and the grid adapter they go to.
 */
public final class PagingDataSource {

    public final MediaRepository repository;

    public final GenreAdapter adapter;

    public PagingDataSource(MediaRepository repository, GenreAdapter adapter) {
        this.repository = repository;
        this.adapter = adapter;
    }
}
