/*
 * Reacts to the account lookup started from the settings screen. Each emitted account opens the
 * devices management screen, and an error is only logged, so the user stays on settings.
 */
package devices;

import android.content.Intent;

import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.ui.devices.UserDevicesManagement;
import com.seldelio.plus.ui.settings.SettingsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/** The account's answer from the settings screen's devices row: the devices screen opens. */
public final class DevicesObserver implements Observer<UserAuthInfo> {
    public final SettingsActivity activity;

    public DevicesObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        // The emitted user is not read, and every emission starts the screen again.
        activity.startActivity(new Intent(activity, UserDevicesManagement.class));
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
