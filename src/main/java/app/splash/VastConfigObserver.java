/*
 * Stores the video ad fields from the ads response into the activity's analytics manager editor,
 * then, only when the custom VAST flag is 1, sets the static Constants.vastUrl from a remote
 * config value or, when that is empty, from a value fetched on a worker thread.
 * SplashSettingsObserver subscribes it after the settings are stored; errors and completion are
 * ignored.
 */
package app.splash;

import managers.AnalyticsManager;
import app.model.VideoAd;
import app.ui.Constants;
import app.ui.MultiTaskRunnable;

import android.content.SharedPreferences;

import com.appodeal.ads.segments.s_2;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quarario.library.SC;

import io.reactivex.Observer;

public final class VastConfigObserver implements Observer {

    public final SplashActivity activity;

    public VastConfigObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public final void onNext(Object o) {
        VideoAd item = (VideoAd) o;
        AnalyticsManager store = this.activity.appConfig;
        String link = item.getLink();
        SharedPreferences.Editor editor = store.editor;
        editor.putString("link", link).commit();
        editor.putString("clickThroughUrl", item.getClickThroughUrl()).commit();
        editor.putInt("customVast", item.getCustomVastFlag()).commit();
        editor.putString("duration", item.getDuration()).commit();
        editor.apply();

        // Check for custom VAST
        if (item.getCustomVastFlag() == 1) {
            String remoteValue = FirebaseRemoteConfig.b().c();
            if (remoteValue.isEmpty()) {
                // Nothing in remote config: fetch the value on a worker thread and wait for it
                String[] result = new String[1];
                String revealed = SC.b(Constants.secret);
                Thread thread = new Thread(new MultiTaskRunnable(0, revealed, result));
                thread.start();
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                remoteValue = result[0];
            }
            Constants.vastUrl = s_2.e(remoteValue, "random-vast");
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
