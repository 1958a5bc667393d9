package com.seldelio.plus.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.home.AboutDialogClickListener;
import app.home.MenuClickListener;
import app.home.StreamingDialogClickListener;
import com.seldelio.plus.ui.streaming.StreamingNavigationClickListener;
import app.network3.ApiService;
import app.ui.ClickRouter;
import app.ui.MultiActionClickListener2;
import app.ui.NavigationClickListener;
import app.ui.listeners.DialogClickListener;

import com.paypal.android.platform.authsdk.otplogin.ui.login.b_2;
import com.paypal.android.platform.authsdk.otplogin.ui.login.c_2;
import com.paypal.android.platform.authsdk.otplogin.ui.login.d_2;
import com.paypal.android.platform.authsdk.otplogin.ui.login.e_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.a_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;
import com.seldelio.plus.ui.viewmodels.MoviesListViewModel;
import com.seldelio.plus.ui.viewmodels.SettingsViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import media.viewmodel.MediaPagingRepository;

import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;

import theme.ThemeHelper;

import timber.log.Timber;

/**
 * The settings screen: edit profile, devices, cache, My List, subtitle size and background,
 * language, coupon, privacy text, about, reset and logout. Each row hands on to the listener that does its job.
 */
public class SettingsActivity extends AppCompatActivity {

    /** Read by the listeners that start other screens from here; no result is awaited. */
    public static final int REQUEST_CODE = 0;

    // Set by SettingsActivityInjector.
    public String token;
    public ViewModelProvider.Factory viewModelMap;
    public AuthManager sessionManager;
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;
    public ConfigStore network;

    /** The signed-in service: logout (GET user/logout). */
    public ApiService authRepository;
    /** The stored tokens; no access token means nobody is signed in. */
    public TokenStore authManager;
    /** This device's registration, forgotten when all data is cleared. */
    public od.DeviceManager deviceManager;
    /** The server settings (GDPR text, ...). */
    public ConfigStore settingsManager;
    /** Coupons (POST coupons/apply). */
    public MediaPagingRepository settingsRepository;
    public SettingsViewModel settingsViewModel;
    public LoginViewModel authViewModel;
    /** The lists kept on the device (clear My List, the reset). */
    public MoviesListViewModel movieViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        settingsViewModel = new ViewModelProvider(this, viewModelMap).get(SettingsViewModel.class);
        authViewModel = new ViewModelProvider(this, viewModelMap).get(LoginViewModel.class);
        movieViewModel = new ViewModelProvider(this, viewModelMap).get(MoviesListViewModel.class);
        deviceManager = new DeviceManager(preferences);

        // The settings check a signed-in subscriber's plan again (GET subscription/checkexpiration):
        // an expired one is cancelled and the app starts again (SubscriptionChangeObserver).
        if (authManager.loadTokens().getAccessToken() != null && sessionManager.getUser().getSubscribed() == 1) {
            authViewModel.getExpirationStatusDetails();
            authViewModel.expiredMutableLiveData.observe(this, new app.home.SubscriptionChangeObserver(this, 2));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.settings);
        toolbar.setNavigationOnClickListener(new MenuClickListener(this, 2));

        findViewById(R.id.edit_profile).setOnClickListener(new NavigationClickListener(this, 3));
        findViewById(R.id.manage_devices).setOnClickListener(new d_2(this, 5));
        findViewById(R.id.clear_cache).setOnClickListener(v -> showClearCache());
        findViewById(R.id.clear_my_list).setOnClickListener(new ClickRouter(this, 6));
        findViewById(R.id.clear_history).setOnClickListener(v -> showClearHistory());
        findViewById(R.id.aspect_ratio).setOnClickListener(new app.home.MultiActionClickListener(this, 2));
        findViewById(R.id.subtitle_size).setOnClickListener(new MultiActionClickListener2(this, 5));
        findViewById(R.id.subtitle_background).setOnClickListener(new a_2(this, 3));
        findViewById(R.id.download_settings).setOnClickListener(new c_2(this, 5));
        findViewById(R.id.language).setOnClickListener(new e_2(this, 3));
        findViewById(R.id.coupon).setOnClickListener(new DialogClickListener(this, 5));
        findViewById(R.id.privacy).setOnClickListener(new StreamingDialogClickListener(this, 2));
        findViewById(R.id.about).setOnClickListener(new AboutDialogClickListener(this, 2));
        findViewById(R.id.reset).setOnClickListener(new StreamingNavigationClickListener(this, 3));
        findViewById(R.id.logout).setOnClickListener(new b_2(this, 2));
    }

    /** Asks before the cache is cleared; OK clears it (app/listeners/MultiActionClickListener (2)). */
    private void showClearCache() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_clear_cache);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new app.listeners.MultiActionClickListener(2, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Asks before the watch history is cleared; OK clears it (StreamingDialogActionListener2 (3)). */
    private void showClearHistory() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_clear_cache);
        ((android.widget.TextView) dialog.findViewById(R.id.message)).setText(R.string.clear_history_message);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                new com.seldelio.plus.ui.streaming.StreamingDialogActionListener2(3, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Deletes a folder and all it holds; true when it is gone. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * The answer to the logout (GET user/logout): the tokens and the stored account go, and the
     * app starts again from its splash screen. A refused logout leaves the session as it is.
     */
    public static final class LogoutObserver implements Observer<UserAuthInfo> {
        public final SettingsActivity activity;

        public LogoutObserver(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(UserAuthInfo user) {
            activity.authManager.clearTokens();
            activity.sessionManager.clear();
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
        }

        @Override
        public void onComplete() {
        }
    }
}
