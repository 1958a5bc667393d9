package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cast.CastSource;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.data.model.suggestions.Suggest;

import datasource.EpisodesDataSourceFactory;
import datasource.SectionDataSourceFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import media.viewmodel.MediaRepository;
import od.ConfigStore;
import timber.log.Timber;

/**
 * The home screen's content: featured() asks the server for the home rows (featured, latest,
 * pinned, popular... as one answer, GET media/mobile/{code}); the "see all" dialogs set the list's
 * name in searchQuery and read its titles page by page.
 */
public class HomeViewModel extends ViewModel {

    public final MediaRepository repository;
    public final ConfigStore settingsManager;
    /** The name of the list a "see all" dialog shows (animesEpisodesAll, streaming...). */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    /** The server's answer to the last title suggestion sent (SuggestObserver closes the dialog on it). */
    public final MutableLiveData<Suggest> suggestMutableLiveData = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public HomeViewModel(MediaRepository repository, ConfigStore settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    /** The home rows; the caller picks the threads and the observer. */
    public Observable<CastSource> featured() {
        return repository.mediaApi.getMobileMedia(settingsManager.loadConfig().publicText);
    }

    /**
     * Sends a title suggestion (POST suggest/{code}, signed in): the sender's name as its title and
     * the typed text as its message. The answer is posted to suggestMutableLiveData; a failure is
     * only logged, so the dialog stays open. It goes through the repository's signed-in client.
     */
    public void sendSuggestion(String title, String message) {
        compositeDisposable.add(repository.genreCache.suggestMedia(settingsManager.loadConfig().publicText, title, message)
                .subscribeOn(Schedulers.io())
                .subscribe(new ActionDispatcher(suggestMutableLiveData, 0), Timber::e));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    /** The episodes of the list named in searchQuery, page by page. */
    public LiveData<PagedList<LatestEpisodes>> getByEpisodesitemPagedList() {
        return Transformations.switchMap(searchQuery,
                query -> new LivePagedListBuilder<>(new EpisodesDataSourceFactory(query, repository), pagedListConfig()).build());
    }

    /** The titles of the list named in searchQuery (the live streams of "streaming"), page by page. */
    public LiveData<PagedList<Media>> getStreamGenresitemPagedList() {
        return Transformations.switchMap(searchQuery,
                query -> new LivePagedListBuilder<>(new SectionDataSourceFactory(query, repository), pagedListConfig()).build());
    }

    /** Placeholders off, sizes of 12, as the other paged lists. */
    static PagedList.Config pagedListConfig() {
        return new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setInitialLoadSizeHint(12)
                .setPrefetchDistance(12)
                .build();
    }
}
