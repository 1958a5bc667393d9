/*
 * Splash screen that waits a fixed delay and then decides where the app goes. onCreate binds the
 * layout, records connectivity on the view model, schedules a delayed task on a single-thread
 * scheduler and starts a remote config fetch. startNextScreen then takes one of four paths: open
 * BaseActivity when offline, show a detection dialog when applicationInfo is set, close the app
 * for VPN, or schedule another delayed task. The scheduler is shared by these steps and shut down
 * in onDestroy, and startNextScreen checks that first, so work that arrives after the activity is
 * gone stops there.
 */
package com.seldelio.plus.ui.splash;

import media.viewmodel.SettingsHelper;

import app.ui.AppUtils;
import app.ui.NavigationClickListener;
import app.ui.MultiActionClickListener2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.MediaLoadingBinding;

import app.ui.callbacks.MultiClickListener;

import com.amazon.device.ads.j0_2;
import com.amazon.device.ads.k0_2;
import com.applovin.impl.jy_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.criteo.publisher.o0_2;
import com.seldelio.plus.R;
import com.seldelio.plus.di.Injectable;
import com.seldelio.plus.ui.base.BaseActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import managers.AnalyticsManager;
import od.ConfigStore;
import network.ConnectivityHelper;

import theme.ThemeHelper;

import app.loading.MediaLoadingViewModel;

/**
 * Silences lint's warning about an activity acting as a custom splash screen.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {
    /**
     * Zero; used as the Toast duration, which is Toast.LENGTH_SHORT, and passed to b_2.d.
     */
    public static final int DEFAULT_DELAY_FLAG = 0;
    /**
     * Read only in startNextScreen, where it must be true together with a config vpn value of 1
     * for the app to close.
     */
    public boolean vpnChecked;

    /**
     * Set to 3000 in onCreate and used for every delay given to the scheduler, both the first task
     * and the one scheduled in startNextScreen.
     */
    public long delayMillis;
    public SharedPreferences preferences;
    public MediaLoadingViewModel consentHelper;
    public SharedPreferences.Editor preferencesEditor;

    @Inject
    public ConnectivityHelper connectivityHelper;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Its loadConfig() supplies the splash image URL and the vpn value that startNextScreen reads.
     */
    @Inject
    public ConfigStore preferencesHelper;
    @Inject
    public SettingsHelper presenter;
    @Inject
    public AnalyticsManager appConfig;
    public MediaLoadingBinding binding;


    @Inject
    public FirebaseRemoteConfig remoteConfig;


    /**
     * Applications details
     */
    @Nullable
    public ApplicationInfo applicationInfo;
    /**
     * Executor for scheduling delayed tasks.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before the layout is inflated below.
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        delayMillis = 3000;
        binding.setViewModel(consentHelper);
        // This only records connectivity at creation time; startNextScreen checks connectivity
        // again when it runs instead of trusting this value.
        consentHelper.connected.set(AppUtils.isConnected(getApplicationContext()));
        // The first delayed step, run on the scheduler's own thread after delayMillis, which is
        // 3000 ms.
        scheduler.schedule(new j0_2(this, 6), delayMillis, TimeUnit.MILLISECONDS);
        binding.footer.setOnClickListener(new MultiClickListener(SplashActivity.this, 4));
        remoteConfig
                .a()
                .addOnCompleteListener(
                        new o0_2(this)
                );
    }

    @Override
    protected void onDestroy() {
        // shutdownNow cancels pending delayed tasks and marks the scheduler as shut down, which is
        // the signal startNextScreen's isShutdown check depends on.
        scheduler.shutdownNow();
        super.onDestroy();
    }




    /**
     * When AppUtils.isConnected is true, only one of three paths is taken: the detection dialog,
     * closing for VPN, or scheduling the next task.
     */
    public static void startNextScreen(SplashActivity activity) {
        // Once the splash is destroyed its scheduler is shut down: a late answer goes no further.
        if (activity.scheduler.isShutdown()) {
            return;
        }
        // Connectivity is read again at the moment this step runs.
        if (AppUtils.isConnected(
                activity
                        .getApplicationContext()
        )) {
            AppUtils.loadLogo(
                    activity
                            .getApplicationContext(),
                    activity.binding.image
            );
            AppUtils.hideSystemBars(activity, true, 0);
            // Loads the config's splash image into the icon view, center-cropped.
            Glide.with(activity.getApplicationContext())
                    .asBitmap()
                    .load(activity
                            .preferencesHelper
                            .loadConfig()
                            .getSplashImage())
                    .centerCrop()
                    .diskCacheStrategy(
                            DiskCacheStrategy.AUTOMATIC
                    )
                    .transition(
                            BitmapTransitionOptions.withCrossFade()
                    )
                    .dontAnimate()
                    .into(
                            activity.binding.icon
                    );
            // A non-null applicationInfo takes precedence over the VPN check: the dialog is shown
            // and nothing further is scheduled, so the splash stays until a dialog button acts.
            if (
                    activity
                            .applicationInfo != null
            ) {
                // The detected app's visible label, used in the dialog text; a label "X" gives "X
                // Detected !".
                String name = activity
                        .applicationInfo
                        .loadLabel(
                                activity
                                        .getPackageManager()
                        ).toString();
                Dialog dialog;
                (dialog = new Dialog(
                        activity
                )).requestWindowFeature(
                        1
                );
                dialog.setContentView(
                        R.layout.dialog_sniffer
                );
                dialog.setCancelable(
                        true
                );
                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(
                        dialog.getWindow(),
                        DEFAULT_DELAY_FLAG
                );
                jy_2.b(dialog,
                        layoutParams
                );
                // -1 is MATCH_PARENT for both dimensions, so the dialog is sized to fill the
                // window.
                layoutParams.width = -1;
                layoutParams.height = -1;
                dialog.findViewById(
                        R.id.bt_close
                ).setOnClickListener(
                        new NavigationClickListener(activity, 0)
                );
                // Case 0 of MultiActionClickListener2 is the splash's: it closes the app.
                dialog.findViewById(
                        R.id.bt_getcode
                ).setOnClickListener(
                        new MultiActionClickListener2(activity, 0)
                );
                ((TextView) dialog.findViewById(
                        R.id.app_sniffer_name
                )).setText(
                        name + " Detected !"
                );
                dialog.show();
                // The attributes are set after show(), so the full-size params apply to the window
                // once it is showing.
                dialog.getWindow().setAttributes(
                        layoutParams
                );
            }
            else if (
                    activity
                            .preferencesHelper
                            .loadConfig()
                            .getVpn() == 1 &&
                            activity
                                    .vpnChecked
            ) {

                // finishAffinity closes this task's activities; the Toast with duration 0 is then
                // shown as Toast.LENGTH_SHORT.
                activity.
                        finishAffinity();
                Toast.makeText(
                        activity,
                        R.string.vpn_message,
                        DEFAULT_DELAY_FLAG
                ).show();
            }
            else {
                // If there is neither a detection nor a VPN match, k0_2 with tag 3 runs after
                // another delayMillis, 3000 ms, on the same scheduler, so onDestroy's shutdown
                // also cancels it.
                activity.scheduler.schedule(
                        new k0_2(activity, 3),
                        activity.delayMillis,
                        TimeUnit.MILLISECONDS
                );
            }
        }
        else {

            // When AppUtils.isConnected is false, the splash goes straight to BaseActivity; finish()
            // keeps it off the back stack.
            activity.startActivity(
                    new Intent(
                            activity,
                            BaseActivity.class
                    )
            );
            activity.finish();
        }
    }


}
