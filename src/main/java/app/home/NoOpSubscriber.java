/*
 * RxJava observer that ignores subscription, errors and completion; onNext only casts the value.
 */
package app.home;

import android.annotation.SuppressLint;

import com.seldelio.plus.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

public final class NoOpSubscriber implements io.reactivex.Observer<Object> {
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable it) {
    }


    @SuppressLint({"NotifyDataSetChanged"})
    public void onNext(@NotNull Object response) {
    // Throws ClassCastException for any response that is not a UserAuthInfo.
    UserAuthInfo it = (UserAuthInfo) response;

    }


    public void onError(@NotNull Throwable it) {
    }


    public void onComplete() {
    }
}
