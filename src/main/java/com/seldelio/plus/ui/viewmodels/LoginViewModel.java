package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;

import media.viewmodel.LoginCallback;
import media.viewmodel.MediaPagingRepository;

import okhttp3.MultipartBody;

/**
 * The account view model the screens share (login, user, subscription reads). The series screen
 * only takes it from the factory; the account reads come in with the screens that make them.
 */
public class LoginViewModel extends ViewModel {
    public final MediaPagingRepository authRepository;

    public LoginViewModel(MediaPagingRepository authRepository) {
        this.authRepository = authRepository;
    }

    /**
     * Uploads the picked avatar (POST user/avatar). The answer arrives as a Resource: success with
     * the updated user, or an error with no data.
     */
    public MutableLiveData<Resource<?>> updateUserAvatar(MultipartBody.Part avatar) {
        MutableLiveData<Resource<?>> result = new MutableLiveData<>();
        authRepository.database.updateAvatar(avatar).enqueue(new LoginCallback(result));
        return result;
    }
}
