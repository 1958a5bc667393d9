package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import hq.a_2;

import media.viewmodel.MediaPagingRepository;

public class RegisterViewModel extends ViewModel {
    private final MediaPagingRepository authRepository;
    private final a_2 compositeDisposable = new a_2();

    public RegisterViewModel(MediaPagingRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // d() runs once on compositeDisposable after the superclass has handled clearing.
        compositeDisposable.d();
    }
}
