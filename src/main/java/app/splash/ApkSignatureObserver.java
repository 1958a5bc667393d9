/*
 * Reacts to the result of an APK signature check on the splash screen. A value moves on to the
 * next screen. An error only shows a short toast and does not navigate, so the user stays on the
 * splash.
 */
package app.splash;

import android.widget.Toast;

import com.seldelio.plus.ui.splash.SplashActivity;

import io.reactivex.Observer;

public final class ApkSignatureObserver implements Observer {
    /**
     * Borrows the splash activity from the update observer for both the toast and the navigation.
     */
    public ApkSignatureObserver(UpdateObserver updateObserver) {
        this.updateObserver = updateObserver;
    }

    public final UpdateObserver updateObserver;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Toast.makeText(updateObserver.splashActivity, "APK signature does not match.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(Object obj) {
        SplashActivity.startNextScreen(updateObserver.splashActivity);
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }
}
