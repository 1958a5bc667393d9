package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import cast.CastSource;

import io.reactivex.Observable;

import javax.inject.Inject;

import media.viewmodel.MediaRepository;
import od.ConfigStore;

/**
 * The home screen's content: featured() asks the server for the home rows (featured, latest,
 * pinned, popular... as one answer, GET media/mobile/{code}).
 */
public class HomeViewModel extends ViewModel {

    public final MediaRepository repository;
    public final ConfigStore settingsManager;

    @Inject
    public HomeViewModel(MediaRepository repository, ConfigStore settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    /** The home rows; the caller picks the threads and the observer. */
    public Observable<CastSource> featured() {
        return repository.mediaApi.getMobileMedia(settingsManager.loadConfig().publicText);
    }
}
