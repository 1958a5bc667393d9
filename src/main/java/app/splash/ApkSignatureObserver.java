package app.splash;

import android.widget.Toast;

import com.seldelio.plus.ui.splash.SplashActivity;

import gq.k_2;

public final class ApkSignatureObserver implements k_2 {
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
    public final void onSubscribe(hq.b_2 disposable) {
    }
}
