package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.credits.Cast;

import credits.CreditsInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import media.viewmodel.MediaRepository;

import paging.CastDataSourceFactory;
import paging.MediaDataSourceFactory;

import timber.log.Timber;

/**
 * The casters: all of them page by page (GET genres/casters/all, the home screen's "more"), and on
 * the cast screen one person (GET cast/detail) with the titles they play in, page by page (GET
 * filmographie/detail), and the filmography's total. All through the paging/ sources.
 */
public class CastersViewModel extends ViewModel {

    private final MediaRepository mediaRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The person as cast/detail answers; stays unset when the request fails. */
    public final MutableLiveData<Cast> castDetail = new MutableLiveData<>();

    /** The person's social ids (facebook_id, instagram_id) as person/{id}/external_ids answers. */
    public final MutableLiveData<CreditsInfo> castExternalIds = new MutableLiveData<>();

    /** The filmography's total of titles as text ("12"), posted with its first page. */
    public final MutableLiveData<String> totalFilmographie = new MutableLiveData<>();

    /** Any value set here asks for the casters list again from its first page. */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();

    private final LiveData<PagedList<Cast>> castersPagedList;

    public CastersViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
        castersPagedList = Transformations.switchMap(searchQuery, query -> new LivePagedListBuilder<>(
                new CastDataSourceFactory("casters", mediaRepository.api), AppUtils.pagingConfig).build());
    }

    /** The casters, 12 a page, for the latest searchQuery. */
    public LiveData<PagedList<Cast>> getByCastersitemPagedList() {
        return castersPagedList;
    }

    /** Asks for the person with this id; the answer is posted to castDetail. */
    public void getCastDetail(String id) {
        String code = mediaRepository.api.loadConfig().publicText;
        compositeDisposable.add(mediaRepository.mediaApi.getCastDetail(id, code)
                .subscribeOn(Schedulers.io())
                .subscribe(castDetail::postValue, e -> Timber.e("In onError()%s", e.getMessage())));
    }

    /** Asks for the social ids of the person with this id (TMDB key of the settings); posted to castExternalIds. */
    public void getExternalIds(String id) {
        String apiKey = mediaRepository.api.loadConfig().getTmdbApiKey();
        compositeDisposable.add(mediaRepository.mediaApi.getPersonExternalIds(Integer.parseInt(id), apiKey)
                .subscribeOn(Schedulers.io())
                .subscribe(castExternalIds::postValue, e -> Timber.e("In onError()%s", e.getMessage())));
    }

    /** The titles of the person with this id, 12 a page; the first page posts totalFilmographie. */
    public LiveData<PagedList<Media>> getFilmography(String id) {
        MediaDataSourceFactory factory = new MediaDataSourceFactory(id, mediaRepository.api, totalFilmographie);
        return new LivePagedListBuilder<>(factory, AppUtils.pagingConfig).build();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
