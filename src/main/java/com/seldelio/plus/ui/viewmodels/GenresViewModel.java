/*
 * Holds fifteen paged lists of Media, built once in the constructor, plus a genre list request and
 * a per-genre paged list that follows searchQuery. Most lists come from DataSource factories in
 * other packages through listed(). The rest go through paged(), which wraps a function from page
 * number to a Retrofit Call in PageSource. Those lambdas call code() on each page, so a changed
 * config applies to the next page without rebuilding the list.
 */
package com.seldelio.plus.ui.viewmodels;

import app.media.paging2.FilteredMediaDataSourceFactory;
import app.media.paging2.IndexedMediaDataSourceFactory;
import app.media.paging2.MediaDataSourceFactory2;
import app.media.paging2.MediaDataSourceFactoryAsc;
import app.media.paging4.MediaDataSourceFactoryB;
import app.media.paging4.MediaDataSourceFactoryC;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import app.media.paging.FavoriteSourceFactory;
import app.media.paging.FeaturedSourceFactory;
import app.media.paging.MediaSourceFactory;
import app.media.paging.PopularSourceFactory;
import app.media.paging.RecentSourceFactory;
import app.media.paging3.InitialPageCallback;
import app.media.paging3.NextPageCallback;
import app.media.paging3.PreviousPageCallback;
import app.network3.ApiService;
import app.paging2.PagedMediaResponse;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.genres.GenresByID;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.function.IntFunction;

import javax.inject.Inject;

import media.viewmodel.MediaRepository;
import od.ConfigStore;
import retrofit2.Call;
import timber.log.Timber;

/**
 * The genre screens' data: the genre list (genres/list) for the spinners, the titles of the genre
 * whose id is in searchQuery (genres/mediaLibrary/show/{id}/{type}), and the series and anime
 * lists of the sort spinner (all, latest added, by rating, by year, by views), each page by page.
 */
public class GenresViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final ApiService api;
    public final ConfigStore settings;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The genres; stays unset when the request fails. */
    public final MutableLiveData<GenresByID> movieDetailMutableLiveData = new MutableLiveData<>();

    /** The id of the selected genre, as text. */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();

    public final LiveData<PagedList<Media>> moviePagedList;
    public final LiveData<PagedList<Media>> movieLatestPagedList;
    public final LiveData<PagedList<Media>> movieRatingPagedList;
    public final LiveData<PagedList<Media>> movieYearPagedList;
    public final LiveData<PagedList<Media>> movieViewsgPagedList;
    public final LiveData<PagedList<Media>> seriePagedList;
    public final LiveData<PagedList<Media>> serieLatestPagedList;
    public final LiveData<PagedList<Media>> serieRatingPagedList;
    public final LiveData<PagedList<Media>> serieYearPagedList;
    public final LiveData<PagedList<Media>> serieViewsgPagedList;
    public final LiveData<PagedList<Media>> animePagedList;
    public final LiveData<PagedList<Media>> animeLatestPagedList;
    public final LiveData<PagedList<Media>> animeRatingPagedList;
    public final LiveData<PagedList<Media>> animeYearPagedList;
    public final LiveData<PagedList<Media>> animeViewsgPagedList;

    /**
     * A LivePagedListBuilder's LiveData starts loading only when it becomes active. Building all
     * fifteen lists here therefore sends no request until a screen observes one of them.
     */
    @Inject
    public GenresViewModel(MediaRepository mediaRepository, ApiService api, ConfigStore settings) {
        this.mediaRepository = mediaRepository;
        this.api = api;
        this.settings = settings;
        // The movie lists page through the app/media/paging sources.
        moviePagedList = new LivePagedListBuilder<Integer, Media>(new MediaSourceFactory(api, settings), AppUtils.pagingConfig).build();
        movieLatestPagedList = new LivePagedListBuilder<Integer, Media>(new FeaturedSourceFactory(api, settings), AppUtils.pagingConfig).build();
        movieRatingPagedList = new LivePagedListBuilder<Integer, Media>(new RecentSourceFactory(api, settings), AppUtils.pagingConfig).build();
        movieYearPagedList = new LivePagedListBuilder<Integer, Media>(new FavoriteSourceFactory(api, settings), AppUtils.pagingConfig).build();
        movieViewsgPagedList = new LivePagedListBuilder<Integer, Media>(new PopularSourceFactory(api, settings), AppUtils.pagingConfig).build();
        // The series lists page through the app/media/paging2 sources, the animes' through
        // app/media/paging4's; the two anime sorts that have no source of their own page here.
        seriePagedList = listed(new app.media.paging2.MediaDataSourceFactory(api, settings));
        serieLatestPagedList = listed(new IndexedMediaDataSourceFactory(api, settings));
        serieRatingPagedList = listed(new FilteredMediaDataSourceFactory(api, settings));
        serieYearPagedList = listed(new MediaDataSourceFactoryAsc(api, settings));
        serieViewsgPagedList = listed(new MediaDataSourceFactory2(api, settings));
        animePagedList = listed(new MediaDataSourceFactoryB(api, settings));
        animeLatestPagedList = listed(new MediaDataSourceFactoryC(api, settings));
        // The paging library passes the page number it wants; page 3, for example, becomes
        // getAnimesByRating(code(), 3).
        animeRatingPagedList = paged(page -> api.getAnimesByRating(code(), page));
        animeYearPagedList = listed(new app.media.paging4.MediaDataSourceFactory(api, settings));
        animeViewsgPagedList = paged(page -> api.getAnimesByViews(code(), page));
    }

    /** Asks for the genres; the answer is posted to movieDetailMutableLiveData. */
    public void getMoviesGenresList() {
        // There is no observeOn: postValue hands the value to the main thread itself, so the whole
        // subscription runs on the IO scheduler. A failure is only logged and leaves the previous
        // value in place.
        compositeDisposable.add(api.getGenresList(code())
                .subscribeOn(Schedulers.io())
                .subscribe(movieDetailMutableLiveData::postValue,
                        e -> Timber.e("In onError()%s", e.getMessage())));
    }

    /** The titles of the type the caller names (the anime spinner passes "anime") in the genre whose id is in searchQuery. */
    public LiveData<PagedList<Media>> getGenresitemPagedList(String type) {
        // switchMap builds a new paged list, starting again from page 1, each time searchQuery
        // gets a value, and drops the previous list. Nothing loads until searchQuery has been set.
        // Each call returns a separate LiveData that captures its own type.
        return Transformations.switchMap(searchQuery,
                id -> paged(page -> api.getMediaLibraryShow(id, type, code(), page)));
    }

    // The {code} path value, read on each request.
    private String code() {
        return settings.loadConfig().publicText;
    }

    /**
     * The cast is unchecked at runtime: it relies on every factory passed here producing Integer
     * keys and Media items.
     */
    @SuppressWarnings("unchecked")
    private static LiveData<PagedList<Media>> listed(DataSource.Factory<?, ?> factory) {
        return new LivePagedListBuilder<Integer, Media>((DataSource.Factory<Integer, Media>) factory, AppUtils.pagingConfig).build();
    }

    /**
     * The paging library calls create() again after an invalidation. Each call returns a fresh
     * PageSource that shares the same request function.
     */
    private static LiveData<PagedList<Media>> paged(IntFunction<Call<PagedMediaResponse>> request) {
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new PageSource(request);
            }
        };
        return new LivePagedListBuilder<>(factory, AppUtils.pagingConfig).build();
    }

    /** Pages of one list by page number, from 1. */
    static final class PageSource extends PageKeyedDataSource<Integer, Media> {
        /**
         * Each apply builds a new, unstarted Call, so every load enqueues its own Call.
         */
        final IntFunction<Call<PagedMediaResponse>> request;

        PageSource(IntFunction<Call<PagedMediaResponse>> request) {
            this.request = request;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            // The initial load ignores params and always asks for page 1. InitialPageCallback
            // receives the LoadInitialCallback, which takes the items and page keys.
            request.apply(1).enqueue(new InitialPageCallback(callback));
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            // params.key is the key an earlier callback gave for the page before this one.
            // PreviousPageCallback gets params along with the callback.
            request.apply(params.key).enqueue(new PreviousPageCallback(params, callback));
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            // The same as loadBefore, for the key of the page after.
            request.apply(params.key).enqueue(new NextPageCallback(params, callback));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes a genre list request that is still running, so it does not post after the view
        // model is cleared.
        compositeDisposable.clear();
    }
}
