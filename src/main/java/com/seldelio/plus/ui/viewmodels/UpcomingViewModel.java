/*
 * Loads one upcoming title's details for the screen. getUpcomingMovieDetail reads the stored
 * public code, asks the media API on the IO scheduler and posts the answer to
 * upcomingMutableLiveData on the main thread. Every request is held in compositeDisposable, so
 * onCleared can cancel those still running when the view model is dropped.
 */
package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seldelio.plus.data.model.upcoming.Upcoming;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import media.viewmodel.MediaRepository;
import od.ConfigStore;
import timber.log.Timber;

/**
 * The upcoming title of UpcomingTitlesActivity: its details (GET upcoming/show/{id}/{code}) are
 * published in upcomingMutableLiveData.
 */
public class UpcomingViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final ConfigStore settingsManager;
    public final MutableLiveData<Upcoming> upcomingMutableLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public UpcomingViewModel(MediaRepository mediaRepository, ConfigStore settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /** A failure is logged and leaves the screen as it is. */
    public void getUpcomingMovieDetail(int id) {
        // Each call adds a new subscription without disposing the earlier one, so two quick calls
        // can both post, and whichever answer arrives last is what the screen keeps.
        compositeDisposable.add(mediaRepository.mediaApi
                .getUpcomingShow(id, settingsManager.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(upcomingMutableLiveData::postValue,
                        error -> Timber.i(error, "In onError()%s", error.getMessage())));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
