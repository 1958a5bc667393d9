/*
 * Fetches a live channel's details and its related channels from the media API and posts each
 * answer to its own LiveData for the screen to observe. Both requests read the public code from
 * the stored settings at the moment of the call and run on the IO scheduler. They are kept in one
 * CompositeDisposable, which onCleared clears. Failures go to a shared static handler that only
 * logs.
 */
package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cast.CastSource;

import com.seldelio.plus.data.local.entity.Media;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import media.viewmodel.MediaRepository;

import od.ConfigStore;

import timber.log.Timber;

/** A live channel's details (stream/show) and its related channels (streaming/relateds). */
public class StreamingDetailViewModel extends ViewModel {

    private final MediaRepository mediaRepository;

    private final ConfigStore settingsManager;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The channel as the server describes it. */
    public final MutableLiveData<Media> streamDetailMutableLiveData = new MutableLiveData<>();

    /** The related channels, under the answer's "relateds" key. */
    public final MutableLiveData<CastSource> streamRelatedsMutableLiveData = new MutableLiveData<>();

    public StreamingDetailViewModel(MediaRepository mediaRepository, ConfigStore settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    public void getStreamDetails(String id) {
        String code = settingsManager.loadConfig().publicText;
        // No observeOn is set, so the answer arrives on an IO thread; postValue hands it over to
        // the main thread, where setValue would throw off it.
        compositeDisposable.add(mediaRepository.mediaApi.getStreamMedia(id, code)
                .subscribeOn(Schedulers.io())
                .subscribe(streamDetailMutableLiveData::postValue, e -> handleDetailError(this, e)));
    }

    public void getRelatedsStreaming(int id) {
        String code = settingsManager.loadConfig().publicText;
        compositeDisposable.add(mediaRepository.mediaApi.getRelatedStreaming(id, code)
                .subscribeOn(Schedulers.io())
                .subscribe(streamRelatedsMutableLiveData::postValue, e -> handleDetailError(this, e)));
    }

    /** A failed request is logged; the screen keeps what it shows. */
    public static void handleDetailError(StreamingDetailViewModel viewModel, Throwable throwable) {
        // The view model argument is not read, and only the message is logged, without the
        // throwable's stack trace.
        Timber.e("In onError()%s", throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
