/*
 * RxJava observer for the cancel-subscription response: on a value it shows a fixed toast, opens
 * SplashActivity and finishes the current activity, while subscription, errors and completion are
 * ignored.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.ui.AppUtils;

public final class SubscriptionCancelSubscriber implements io.reactivex.Observer<Object> {

    public final HomeFragment2 fragment;
    public SubscriptionCancelSubscriber(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable it) {
    }


    public final void onNext(@NotNull Object response) {
        // Throws ClassCastException if the response is not a UserAuthInfo; the value is not used
        // otherwise.
        UserAuthInfo it = (UserAuthInfo) response;
        Fragment fragment = this.fragment;
        AppUtils.showToast(fragment.requireActivity(), "Aboneli\u011finiz sona erdi !");
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        // Finishing the host activity after starting SplashActivity leaves the splash screen in
        // front.
        fragment.requireActivity().finish();

    }


    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable it) {
    }


    public final void onComplete() {
    }
}
