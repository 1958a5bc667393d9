/*
 * Receives the remote config on the splash screen and decides what happens next. It saves two API
 * flags to preferences, compares the built-in app version with the latest one, and then either
 * moves on at once, moves on after a set delay, or shows an update dialog that can block startup.
 * An error from the config source still moves on to the next screen, so a failed fetch does not
 * hold the user on the splash.
 */
package app.splash;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.binding.DialogUpdateAlertBinding;
import app.config.RemoteConfig;
import app.ui.listeners2.MultiActionClickListener;
import app.version.Version;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.splash.SplashActivity;

import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

public final class UpdateObserver implements Observer {
    public UpdateObserver(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public final SplashActivity splashActivity;

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(Throwable e) {
        SplashActivity.startNextScreen(splashActivity);
    }

    @Override
    public final void onNext(Object obj) {
        RemoteConfig config = (RemoteConfig) obj;
        SplashActivity window = splashActivity;
        // The running version is fixed here as "8.0"; with a latest version of "8.1" the
        // comparison is negative, so an update exists.
        String currentAppVersion = "8." + 0;
        boolean hashCheck = config.isHashCheckEnabled();
        // commit() writes synchronously, so each flag is stored before this method goes on.
        window.preferencesEditor.putBoolean("ENABLE_API_CHECK_HASH_256", hashCheck).commit();
        window.preferencesEditor.putBoolean("ENABLE_API_AUTH", config.isApiAuthEnabled()).commit();
        Version version = new Version(currentAppVersion);
        Version other = new Version(config.getLatestVersion());
        boolean hasUpdate = version.compareTo(other) < 0;

        // The dialog appears only when the config forces an update and the latest version is also
        // newer; in every other case startup goes on, either now or after a delay.
        if (!config.isForceUpdate() || !hasUpdate) {
            if (config.isDelayedStart()) {
                com.applovin.adview.c_2 delayedStartTask = new com.applovin.adview.c_2(this, 8);
                // A scheduler that is already shut down would reject the task, so in that case
                // nothing is scheduled and nothing starts from here.
                if (!window.scheduler.isShutdown()) {
                    window.scheduler.schedule(delayedStartTask, window.delayMillis, TimeUnit.MILLISECONDS);
                }
                return;
            } else {
                SplashActivity.startNextScreen(window);
                return;
            }

        } else {
            DialogUpdateAlertBinding binding = DataBindingUtil.inflate(window.getLayoutInflater(), R.layout.dialog_update_alert, null, false);
            Dialog mDialog = new Dialog(window);
            mDialog.requestWindowFeature(1);
            mDialog.setContentView(binding.getRoot());
            // The dialog can be dismissed only when the saved config's force flag is 0.
            mDialog.setCancelable(window.preferencesHelper.loadConfig().getForceUpdate() == 0);
            WindowManager.LayoutParams layoutParams2 = androidx.activity.b_2.d(mDialog.getWindow(), 0);
            jy_2.b(mDialog, layoutParams2);
            // Bottom gravity (80) with the width and height set to match parent (-1).
            layoutParams2.gravity = 80;
            layoutParams2.width = -1;
            layoutParams2.height = -1;
            // At first only the title, release notes and buttons show; the progress, download and
            // status views start hidden.
            binding.progressGroup.setVisibility(View.GONE);
            binding.downloadGroup.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
            MultiActionClickListener m = new MultiActionClickListener(2, window, binding);
            binding.updateButton.setOnClickListener(m);
            // A forced update also hides the close button, so the dialog offers no way out.
            if (window.preferencesHelper.loadConfig().getForceUpdate() == 1) {
                binding.closeButton.setVisibility(View.GONE);
            }
            binding.closeButton.setOnClickListener(new DialogDismissListener(mDialog, 2));
            binding.titleText.setText(window.preferencesHelper.loadConfig().getUpdateTitle());
            binding.releaseNotesText.setText(window.preferencesHelper.loadConfig().getReleaseNotes());
            mDialog.show();
            mDialog.getWindow().setAttributes(layoutParams2);

        }
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
