package com.applovin.adview;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.splash.ApkSignatureObserver;
import app.splash.UpdateObserver;

import com.seldelio.plus.ui.splash.SplashActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The splash screen's APK signature check, scheduled by UpdateObserver (selector 8) when the
 * server's start-up parameters ask for it: it sends the app's signing certificate to POST
 * checkHash, and ApkSignatureObserver goes on to the next screen when the server accepts it, or
 * shows "APK signature does not match." and stops there when it refuses.
 */
public final class c_2 implements Runnable {
    public final Object target;
    /** The merged runnable's selector; UpdateObserver schedules 8. */
    public final int choice;

    public c_2(Object target, int choice) {
        this.target = target;
        this.choice = choice;
    }

    @Override
    public final void run() {
        UpdateObserver observer = (UpdateObserver) target;
        SplashActivity activity = observer.splashActivity;
        activity.presenter.api.checkHash(signature(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApkSignatureObserver(observer));
    }

    /**
     * The app's signing certificate as the component's AppSignatureFactory reads it: the last
     * signature of the package, in char form; null when the package manager has none.
     */
    private static String signature(Context context) {
        String signature = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.seldelio.plus", PackageManager.GET_SIGNATURES);
            if (info.signatures != null) {
                for (Signature s : info.signatures) {
                    signature = s.toCharsString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return signature;
    }
}
