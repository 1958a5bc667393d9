package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seldelio.plus.data.local.entity.Media;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import timber.log.Timber;

/**
 * Loads one series (GET series/show) for the series screen. The answer is posted to
 * movieDetailMutableLiveData; a failed request is logged and posts nothing, so the screen keeps its
 * loading state.
 */
public class SerieDetailViewModel extends ViewModel {
    public final MediaRepository repository;
    public final ConfigStore settings;
    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SerieDetailViewModel(MediaRepository repository, ConfigStore settings) {
        this.repository = repository;
        this.settings = settings;
    }

    public final void getSerieDetails(String id) {
        compositeDisposable.add(repository.mediaApi.getSeriesShow(id, settings.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetailMutableLiveData::postValue, SerieDetailViewModel::handleError));
    }

    private static void handleError(Throwable error) {
        Timber.e(error, "In onError()%s", error.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
