/*
 * ViewModel that takes a MediaPagingRepository at construction and owns a CompositeDisposable
 * released in onCleared.
 */
package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import media.viewmodel.MediaPagingRepository;

public class RegisterViewModel extends ViewModel {
    private final MediaPagingRepository authRepository;
    /**
     * Created with the view model. Once it is disposed in onCleared, RxJava disposes anything
     * later added to it at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RegisterViewModel(MediaPagingRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes once after the superclass has handled clearing.
        compositeDisposable.dispose();
    }
}
