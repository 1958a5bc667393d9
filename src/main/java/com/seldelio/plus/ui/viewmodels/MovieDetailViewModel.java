package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cast.CastSource;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.data.model.report.Report;
import credits.CreditsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import timber.log.Timber;

/**
 * Loads what the movie screen shows: the movie (GET media/detail), its related titles, its cast
 * from the credits source, the server's resume point, and sends a report. Each answer is posted
 * to its LiveData; a failed request is logged and posts nothing, so the screen keeps its state.
 */
public class MovieDetailViewModel extends ViewModel {
    public final MediaRepository mediaRepository;
    public final ConfigStore settingsManager;
    public final MediaPagingRepository authRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<CastSource> movieRelatedsMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsInfo> movieCreditsMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resume> resumeMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportMutableLiveData = new MutableLiveData<>();

    public MovieDetailViewModel(MediaRepository mediaRepository, ConfigStore settingsManager,
                                MediaPagingRepository authRepository) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
        this.authRepository = authRepository;
    }

    public final void getMovieDetails(String id) {
        compositeDisposable.add(mediaRepository.mediaApi.getMediaDetail(id, settingsManager.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetailMutableLiveData::postValue, MovieDetailViewModel::handleError));
    }

    public final void getRelatedsMovies(int id) {
        compositeDisposable.add(mediaRepository.mediaApi.getRelatedMedia(id, settingsManager.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieRelatedsMutableLiveData::postValue, MovieDetailViewModel::handleError));
    }

    /** The credits of the movie's external (TMDB) id, read with the TMDB key of the settings. */
    public final void getMovieCast(int externalId) {
        compositeDisposable.add(mediaRepository.mediaApi.getMovieCredits(externalId, settingsManager.loadConfig().getTmdbApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieCreditsMutableLiveData::postValue, MovieDetailViewModel::handleError));
    }

    public final void getResumeMovie(String id) {
        compositeDisposable.add(mediaRepository.genreCache.getMovieResumeDetail(id, settingsManager.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resumeMutableLiveData::postValue, MovieDetailViewModel::handleError));
    }

    /** title names the reported movie, message is what the user typed. */
    public final void sendReport(String title, String message) {
        compositeDisposable.add(mediaRepository.genreCache.reportMedia(settingsManager.loadConfig().publicText, title, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reportMutableLiveData::postValue, MovieDetailViewModel::handleError));
    }

    /** Puts the title on the local watchlist (MediaDao). */
    public final void addFavorite(Media media) {
        mediaRepository.mediaDao.insertMedia(media);
    }

    /** Takes the title off the local watchlist (MediaDao). */
    public final void removeFavorite(Media media) {
        mediaRepository.removeMedia(media);
    }

    /** Records a watched title in the local history. */
    public static void handleHistory(MovieDetailViewModel viewModel, History history) {
        viewModel.mediaRepository.saveHistory(history);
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
