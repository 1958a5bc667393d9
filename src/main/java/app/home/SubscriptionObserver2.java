/*
 * RxJava observer for an account request on the home screen. A result's message is shown in a
 * toast, then the remote tokens and the stored auth are cleared and the splash screen starts. An
 * error shows its message instead.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.seldelio.plus.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import account.PurchaseResult;
import io.reactivex.Observer;

public final class SubscriptionObserver2 implements Observer {
    public final HomeFragment2 fragment;

    public SubscriptionObserver2(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable error) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        Toast.makeText(this.fragment.requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The server's message is shown, then the splash screen reopens.
        PurchaseResult purchaseResult = (PurchaseResult) obj;
        Toast.makeText(this.fragment.requireContext(), purchaseResult.getMessage(), Toast.LENGTH_SHORT).show();
        // The account is gone on the server: its tokens and stored account go with it.
        this.fragment.remoteConfig.clearTokens();
        this.fragment.authConfig.clear();
        Intent intent = new Intent(this.fragment.requireActivity(), SplashActivity.class);
        this.fragment.requireActivity().startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
