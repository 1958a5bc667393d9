package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seldelio.plus.data.local.entity.Animes;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.report.Report;

import cast.CastSource;
import credits.CreditsInfo;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import timber.log.Timber;

/**
 * Loads what the anime screen shows: the anime (GET animes/show), its related animes, its cast
 * from the credits source and its comments, sends reports, and keeps the local list of animes
 * (Room, table animes). Each answer is posted to its LiveData; a failed request is logged and
 * posts nothing, so the screen keeps its state.
 */
public class AnimeViewModel extends ViewModel {
    public final MediaRepository repository;
    public final ConfigStore settings;
    public final MutableLiveData<Media> animeDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<CastSource> movieRelatedsMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsInfo> serieCreditsMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<CastSource> animeCommentsMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportMutableLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AnimeViewModel(MediaRepository repository, ConfigStore settings) {
        this.repository = repository;
        this.settings = settings;
    }

    public final void getAnimeDetails(String id) {
        compositeDisposable.add(repository.mediaApi.getAnimeShow(id, settings.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(animeDetailMutableLiveData::postValue, AnimeViewModel::handleError));
    }

    public final void getRelatedsAnimes(int id) {
        compositeDisposable.add(repository.mediaApi.getRelatedAnimes(id, settings.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieRelatedsMutableLiveData::postValue, AnimeViewModel::handleError));
    }

    /** The credits of the anime's external (TMDB) id, read with the TMDB key of the settings. */
    public final void getSerieCast(int externalId) {
        compositeDisposable.add(repository.mediaApi.getTvCredits(externalId, settings.loadConfig().getTmdbApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieCreditsMutableLiveData::postValue, AnimeViewModel::handleError));
    }

    public final void getAnimeComments(int id) {
        compositeDisposable.add(repository.mediaApi.getAnimeDetailComments(id, settings.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(animeCommentsMutableLiveData::postValue, AnimeViewModel::handleError));
    }

    /** Sends the user's report about a title (POST report, signed in); the answer is posted. */
    public final void sendReport(String title, String message) {
        compositeDisposable.add(repository.genreCache.reportMedia(settings.loadConfig().publicText, title, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reportMutableLiveData::postValue, AnimeViewModel::handleError));
    }

    /** Puts the anime on the local list; the write runs on the IO scheduler. */
    public final void addtvFavorite(Animes animes) {
        compositeDisposable.add(Completable.fromAction(() -> handleAnime(this, animes))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, AnimeViewModel::handleError));
    }

    /** Takes the anime off the local list. */
    public final void removeTvFromFavorite(Animes animes) {
        Timber.d("Removing %s to database", animes.getName());
        repository.mediaRepo.deleteAnime(animes);
    }

    /** The write addtvFavorite runs in the background. */
    public static void handleAnime(AnimeViewModel viewModel, Animes animes) {
        viewModel.repository.mediaRepo.insertAnime(animes);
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
