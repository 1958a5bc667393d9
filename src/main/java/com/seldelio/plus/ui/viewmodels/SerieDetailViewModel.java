package com.seldelio.plus.ui.viewmodels;

import cast.CastSource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.local.entity.Series;
import com.seldelio.plus.data.model.report.Report;

import credits.CreditsInfo;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import timber.log.Timber;

/**
 * Loads one series (GET series/show), its TMDB cast and its comments for the series screen and sends its reports.
 * The answers are posted to movieDetailMutableLiveData, serieCreditsMutableLiveData, serieCommentsMutableLiveData and reportMutableLiveData; a failed request is logged and
 * posts nothing, so the screen keeps its state.
 */
public class SerieDetailViewModel extends ViewModel {
    public final MediaRepository repository;
    public final ConfigStore settings;
    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<CastSource> serieCommentsMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsInfo> serieCreditsMutableLiveData = new MutableLiveData<>();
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

    /** The series' cast from TMDB (GET tv/{id}/credits, keyed by its TMDB id); the answer is posted. */
    public final void getSerieCast(int externalId) {
        compositeDisposable.add(repository.mediaApi.getTvCredits(externalId, settings.loadConfig().getTmdbApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieCreditsMutableLiveData::postValue, SerieDetailViewModel::handleError));
    }

    /** The series' comments (GET media/series/detail/comments); the answer is posted. */
    public final void getSerieComments(int id) {
        compositeDisposable.add(repository.mediaApi.getSeriesDetailComments(id, settings.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieCommentsMutableLiveData::postValue, SerieDetailViewModel::handleError));
    }

    /** Sends the user's report about a title (POST report, signed in); the answer is posted. */
    public final void sendReport(String title, String message) {
        compositeDisposable.add(repository.genreCache.reportMedia(settings.loadConfig().publicText, title, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reportMutableLiveData::postValue, SerieDetailViewModel::handleError));
    }

    /** Puts the series on the local list; the write runs on the IO scheduler. */
    public final void addtvFavorite(Series series) {
        compositeDisposable.add(Completable.fromAction(() -> repository.seriesRepo.insertSeries(series))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, SerieDetailViewModel::handleError));
    }

    /** Takes the series off the local list. */
    public final void removeTvFromFavorite(Series series) {
        repository.removeSeries(series);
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
