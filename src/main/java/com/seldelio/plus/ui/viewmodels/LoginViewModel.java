package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;

import media.viewmodel.LoginCallback;
import media.viewmodel.MediaPagingRepository;

import okhttp3.MultipartBody;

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

    /**
     * Uploads the picked avatar (POST user/avatar). The answer arrives as a Resource: success with
     * the updated user, or an error with no data.
     */
    public MutableLiveData<Resource<?>> updateUserAvatar(MultipartBody.Part avatar) {
        MutableLiveData<Resource<?>> result = new MutableLiveData<>();
        authRepository.database.updateAvatar(avatar).enqueue(new LoginCallback(result));
        return result;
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

    // ---- payments: the subscription expiry check ----

    /** The subscription's state as the server reports it; "expired" when no plan is running. */
    public final androidx.lifecycle.MutableLiveData<subscriptions.SubscriptionState> expiredMutableLiveData =
            new androidx.lifecycle.MutableLiveData<>();

    /** The account after its PayPal subscription was ended. */
    public final androidx.lifecycle.MutableLiveData<com.seldelio.plus.data.model.auth.UserAuthInfo> authCancelPaypalMutableLiveData =
            new androidx.lifecycle.MutableLiveData<>();

    /** Asks the server whether the plan has run out (GET subscription/checkexpiration). */
    public void getExpirationStatusDetails() {
        b0.e_2.d(authRepository.database.isExpired().subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(expiredMutableLiveData::setValue, error -> timber.log.Timber.e(error));
    }

    /** Whether a Stripe subscription is still running, as the server reports it. */
    public final androidx.lifecycle.MutableLiveData<account.SubscribedResponse> stripeStatusDetailMutableLiveData =
            new androidx.lifecycle.MutableLiveData<>();

    /** The expiry check of a Stripe subscription (GET account/isSubscribed). */
    public void getStripeSubStatusDetails() {
        b0.e_2.d(authRepository.database.isSubscribed().subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(stripeStatusDetailMutableLiveData::setValue, error -> timber.log.Timber.e(error));
    }

    /** Ends the expired PayPal subscription on the server (GET cancelSubscriptionPaypal). */
    public void cancelAuthSubscriptionPaypal() {
        b0.e_2.d(authRepository.database.cancelPaypalSubscription().subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(authCancelPaypalMutableLiveData::setValue, error -> timber.log.Timber.e(error));
    }

    /**
     * Sends a captured PayPal payment to the server with the plan (POST updatePaypal): the plan's
     * id, PayPal's order id, the plan's name and duration, and the payment type. The answer
     * arrives as a Resource, as with getSubscribePlan.
     */
    public androidx.lifecycle.MutableLiveData<app.network3.Resource<?>> updatePaypal(String packId, String transactionId,
            String packName, String packDuration, String type) {
        androidx.lifecycle.MutableLiveData<app.network3.Resource<?>> result = new androidx.lifecycle.MutableLiveData<>();
        authRepository.database.updatePaypalTransaction(packId, transactionId, packName, packDuration, type)
                .enqueue(new media.viewmodel.SessionCallback(result));
        return result;
    }
}
