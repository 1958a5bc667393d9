package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.config.AppConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import cast.CastSource;
import media.viewmodel.MediaPagingRepository;

import od.ConfigStore;

import timber.log.Timber;

/**
 * The server settings and plans for the home screen, and the account's devices for the settings
 * screen.
 */
public class SettingsViewModel extends ViewModel {
    /** The signed-in service: devices. */
    public final MediaPagingRepository repository;
    /** The stored server settings; their public code goes into the settings and plans paths. */
    public final ConfigStore settingsManager;

    /** The server settings (GET settings/{code}). */
    public final MutableLiveData<AppConfig> cueMutableLiveData = new MutableLiveData<>();
    /** The plans on offer (GET plans/plans/{code}). */
    public final MutableLiveData<CastSource> plansMutableLiveData = new MutableLiveData<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SettingsViewModel(MediaPagingRepository repository, ConfigStore settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    public void getSettingsDetails() {
        compositeDisposable.add(repository.database.getSettings(settingsManager.loadConfig().publicText).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cueMutableLiveData::setValue, Timber::e));
    }

    public void getPlans() {
        compositeDisposable.add(repository.database.getPlans(settingsManager.loadConfig().publicText).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plansMutableLiveData::setValue, Timber::e));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
