package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import media.viewmodel.MediaPagingRepository;

/**
 * The account view model the screens share (login, user, subscription reads). The series screen
 * only takes it from the factory; the account reads come in with the screens that make them.
 */
public class LoginViewModel extends ViewModel {
    public final MediaPagingRepository authRepository;

    public LoginViewModel(MediaPagingRepository authRepository) {
        this.authRepository = authRepository;
    }
}
