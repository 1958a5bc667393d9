package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seldelio.plus.data.model.genres.GenresByID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import media.viewmodel.MediaRepository;
import timber.log.Timber;

/**
 * The networks library of the networks screens (NetworksFragment, NetworksSimpleFragment): the
 * list of networks, published in networkLibMutableLiveData.
 */
public class NetworksViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final MutableLiveData<GenresByID> networkLibMutableLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public NetworksViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /** GET networks/lists; a failure is logged and leaves the last list in place. */
    public void getNetworksLib() {
        // The code for the path comes from the repository's settings on each call.
        String code = mediaRepository.api.loadConfig().publicText;
        compositeDisposable.add(mediaRepository.mediaApi.getNetworkLists(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkLibMutableLiveData::postValue,
                        error -> Timber.i(error, "In onError()%s", error.getMessage())));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
