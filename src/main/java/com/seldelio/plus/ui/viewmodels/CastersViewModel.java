package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.network3.ApiService;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.credits.Cast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import od.ConfigStore;

import paging.MediaDataSourceFactory;

import timber.log.Timber;

/**
 * The cast screen's data: one person (GET cast/detail) and the titles they play in, page by page
 * (GET filmographie/detail through the paging/ sources), with the filmography's total.
 */
public class CastersViewModel extends ViewModel {

    private final ApiService apiService;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The person as cast/detail answers; stays unset when the request fails. */
    public final MutableLiveData<Cast> castDetail = new MutableLiveData<>();

    /** The filmography's total of titles as text ("12"), posted with its first page. */
    public final MutableLiveData<String> totalFilmographie = new MutableLiveData<>();

    public CastersViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /** Asks for the person with this id; the answer is posted to castDetail. */
    public void getCastDetail(String id, ConfigStore settings) {
        String code = settings.loadConfig().publicText;
        compositeDisposable.add(apiService.getCastDetail(id, code)
                .subscribeOn(Schedulers.io())
                .subscribe(castDetail::postValue, e -> Timber.e("In onError()%s", e.getMessage())));
    }

    /** The titles of the person with this id, 12 a page; the first page posts totalFilmographie. */
    public LiveData<PagedList<Media>> getFilmography(String id, ConfigStore settings) {
        MediaDataSourceFactory factory = new MediaDataSourceFactory(id, settings, totalFilmographie);
        return new LivePagedListBuilder<>(factory, AppUtils.pagingConfig).build();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
