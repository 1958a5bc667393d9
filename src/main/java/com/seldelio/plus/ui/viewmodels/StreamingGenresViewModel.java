package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.media.paging3.MediaDataSourceFactory;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.genres.GenresByID;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import media.viewmodel.MediaRepository;

import timber.log.Timber;

/**
 * The live-TV categories (categories/list, read as a genre list) and, for one category, its
 * channels page by page (categories/streaming/show through app.media.paging3).
 */
public class StreamingGenresViewModel extends ViewModel {

    private final MediaRepository mediaRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The categories; stays unset when the request fails. */
    public final MutableLiveData<GenresByID> streamingGenresMutableLiveData = new MutableLiveData<>();

    public StreamingGenresViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /** Asks for the categories; the answer is posted to streamingGenresMutableLiveData. */
    public void getStreamingGenresList() {
        String code = mediaRepository.api.loadConfig().publicText;
        compositeDisposable.add(mediaRepository.mediaApi.getCategoryListing(code)
                .subscribeOn(Schedulers.io())
                .subscribe(streamingGenresMutableLiveData::postValue, e -> handleGenresError(this, e)));
    }

    /** The channels of the category with this id, 12 a page. */
    public LiveData<PagedList<Media>> getStreamingByGenre(String categoryId) {
        MediaDataSourceFactory factory = new MediaDataSourceFactory(categoryId, mediaRepository.api);
        return new LivePagedListBuilder<>(factory, AppUtils.pagingConfig).build();
    }

    /** A failed categories request is logged; the list stays as it was. */
    public static void handleGenresError(StreamingGenresViewModel viewModel, Throwable throwable) {
        Timber.e("In onError()%s", throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
