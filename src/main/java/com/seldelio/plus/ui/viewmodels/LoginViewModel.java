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

    // ---- payments: the plan grant ----

    /**
     * Asks the server to put the paid plan on the user (POST addPlanToUser): the payment's token
     * or method id, the plan's id and price, its name and its duration. The answer arrives as a
     * Resource: success with the updated user, or an error when the server refuses.
     */
    public androidx.lifecycle.MutableLiveData<app.network3.Resource<?>> getSubscribePlan(String token, String planId,
            String planPrice, String packName, String packDuration) {
        androidx.lifecycle.MutableLiveData<app.network3.Resource<?>> result = new androidx.lifecycle.MutableLiveData<>();
        authRepository.database.addPlanToUser(token, planId, planPrice, packName, packDuration)
                .enqueue(new media.viewmodel.SessionCallback(result));
        return result;
    }
}
