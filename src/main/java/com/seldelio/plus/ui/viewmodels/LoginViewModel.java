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
    /**
     * Stores the account's name, e-mail and, when one is typed, a new password (PUT
     * account/update; a null password leaves it out). The answer arrives as a Resource: success
     * with the updated user, or an error when the server refuses.
     */
    public MutableLiveData<Resource<?>> updateAccount(String name, String email, String password) {
        MutableLiveData<Resource<?>> result = new MutableLiveData<>();
        authRepository.database.updateAccountWithPassword(name, email, password).enqueue(new LoginCallback(result));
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

    /** The signed-in account as the server describes it (GET user). */
    public final androidx.lifecycle.MutableLiveData<com.seldelio.plus.data.model.auth.UserAuthInfo> authDetailMutableLiveData =
            new androidx.lifecycle.MutableLiveData<>();

    public void getAuthDetails() {
        b0.e_2.d(authRepository.database.getCurrentUser().subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(authDetailMutableLiveData::setValue, error -> timber.log.Timber.e(error));
    }

    /** Ends the expired PayPal subscription on the server (GET cancelSubscriptionPaypal). */
    public void cancelAuthSubscriptionPaypal() {
        b0.e_2.d(authRepository.database.cancelPaypalSubscription().subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(authCancelPaypalMutableLiveData::setValue, error -> timber.log.Timber.e(error));
    }

    /** The account after its Stripe subscription was ended. */
    public final androidx.lifecycle.MutableLiveData<com.seldelio.plus.data.model.auth.UserAuthInfo> authCancelPlanMutableLiveData =
            new androidx.lifecycle.MutableLiveData<>();

    /** Ends the expired Stripe subscription on the server (GET cancelSubscription). */
    public void cancelAuthSubscription() {
        b0.e_2.d(authRepository.database.cancelSubscription().subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(authCancelPlanMutableLiveData::setValue, error -> timber.log.Timber.e(error));
    }

    // ---- the movie screen: its watchlist state ----

    /** The movie's state in the user's list on the server: status 1 when it is in the list. */
    public final androidx.lifecycle.MutableLiveData<subscriptions.SubscriptionState> isMovieFavoriteOnlineMutableLiveData =
            new androidx.lifecycle.MutableLiveData<>();

    /** Asks the server whether the movie is in the user's list (GET movie/isMovieFavorite). */
    public void isMovieFavoriteOnline(String movieId) {
        b0.e_2.d(authRepository.database.isMovieFavorite(movieId).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(isMovieFavoriteOnlineMutableLiveData::setValue, error -> timber.log.Timber.e(error));
    }

    // ---- account: the password e-mail ----

    /** The answer to a password e-mail: whether the server sent it, and the server's message. */
    public static final class PasswordForgetAnswer {
        public final boolean status;
        public final String message;

        public PasswordForgetAnswer(boolean status, String message) {
            this.status = status;
            this.message = message;
        }
    }

    /**
     * Asks the server to mail a password reset link (POST password/email). A refusal (an unknown
     * address) carries the server's message too.
     */
    public MutableLiveData<PasswordForgetAnswer> getPasswordForget(String email) {
        MutableLiveData<PasswordForgetAnswer> result = new MutableLiveData<>();
        authRepository.database.sendPasswordResetEmail(email).enqueue(new retrofit2.Callback<account.PurchaseResult>() {
            @Override
            public void onResponse(retrofit2.Call<account.PurchaseResult> call, retrofit2.Response<account.PurchaseResult> response) {
                if (response.isSuccessful() && response.body() != null) {
                    result.setValue(new PasswordForgetAnswer(true, response.body().getMessage()));
                    return;
                }
                String message = response.message();
                try {
                    message = new com.google.gson.Gson().fromJson(response.errorBody().charStream(), account.PurchaseResult.class).getMessage();
                } catch (RuntimeException e) {
                    timber.log.Timber.e(e);
                }
                result.setValue(new PasswordForgetAnswer(false, message));
            }

            @Override
            public void onFailure(retrofit2.Call<account.PurchaseResult> call, Throwable t) {
                result.setValue(new PasswordForgetAnswer(false, t.getMessage()));
            }
        });
        return result;
    }

    // ---- the anime screen: is the anime in the user's list ----

    public final androidx.lifecycle.MutableLiveData<subscriptions.SubscriptionState> isSerieFavoriteOnlineMutableLiveData =
            new androidx.lifecycle.MutableLiveData<>();

    /** Asks the server whether the anime is in the user's list (GET anime/isMovieFavorite). */
    public void isAnimeFavoriteOnline(String animeId) {
        b0.e_2.d(authRepository.database.isAnimeFavorite(animeId).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(isSerieFavoriteOnlineMutableLiveData::setValue, error -> timber.log.Timber.e(error));
    }

    // ---- the channel screen: is the channel in the user's list ----

    public final androidx.lifecycle.MutableLiveData<subscriptions.SubscriptionState> isStreamingFavoriteOnlineMutableLiveData =
            new androidx.lifecycle.MutableLiveData<>();

    /** Asks the server whether the channel is in the user's list (GET streaming/isMovieFavorite). */
    public void isStreamingFavoriteOnline(String streamingId) {
        b0.e_2.d(authRepository.database.isStreamingFavorite(streamingId).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(isStreamingFavoriteOnlineMutableLiveData::setValue, error -> timber.log.Timber.e(error));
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
