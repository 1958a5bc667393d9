package com.seldelio.plus.ui.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.model.LoadRequest;

import com.seldelio.plus.data.local.entity.History;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import media.viewmodel.MediaRepository;
import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;

/**
 * The home screen's lists kept on the device: the watch history (continue watching) of the
 * account or of the chosen profile, the notifications received, and the clearing of the history
 * and the saved movies at logout.
 */
public class MoviesListViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    // Set again by MoviesListViewModel_MembersInjector after construction.
    AuthManager authManager;
    ConfigStore settingsManager;
    SharedPreferences sharedPreferences;
    TokenStore tokenManager;
    DeviceManager deviceManager;

    /** Every history row, newest as the DAO orders them. */
    public final LiveData<List<History>> historyWatch;

    /** The notifications kept on the device, while the screen observes them. */
    public final LiveData<List<LoadRequest>> notificationsWatchLiveData = new LiveData<List<LoadRequest>>() {
        Disposable subscription;

        @Override
        protected void onActive() {
            subscription = mediaRepository.pager.getAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setValue, error -> { });
        }

        @Override
        protected void onInactive() {
            if (subscription != null) {
                subscription.dispose();
            }
        }
    };

    @Inject
    public MoviesListViewModel(MediaRepository mediaRepository, AuthManager authManager,
                               DeviceManager deviceManager, SharedPreferences sharedPreferences,
                               ConfigStore settingsManager) {
        this.mediaRepository = mediaRepository;
        this.authManager = authManager;
        this.deviceManager = deviceManager;
        this.sharedPreferences = sharedPreferences;
        this.settingsManager = settingsManager;
        this.historyWatch = mediaRepository.seriesDao.getAllHistory();
    }

    /** The history rows of the chosen profile; none (owner 0) while no profile is chosen. */
    public LiveData<List<History>> getHistoryWatchForProfiles() {
        Integer profileId = authManager.getProfile().getId();
        return mediaRepository.seriesDao.getHistoryForOwner(profileId == null ? 0 : profileId);
    }

    /** Clears the watch history on the device. */
    public void deleteHistory() {
        Schedulers.io().scheduleDirect(mediaRepository.seriesDao::deleteAllHistory);
    }

    /** Clears the movies saved on the device (the local list). */
    public void deleteAllMovies() {
        Schedulers.io().scheduleDirect(mediaRepository.mediaDao::deleteAllMovies);
    }
}
