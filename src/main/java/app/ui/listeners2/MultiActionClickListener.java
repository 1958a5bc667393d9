/*
 * Runs one of three tap actions, chosen by the action code given at construction, and casts target
 * and data to suit that action. Action 0 opens a media item from the anime details screen. Action
 * 1 passes a download item to a download listener. Any other code handles the splash screen's
 * update prompt: either a forced in-app APK download, or a view intent to the configured URL or to
 * a fallback string resource.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.binding.DialogUpdateAlertBinding;
import app.splash.DownloadCallback;
import app.ui.AppUtils;
import app.ui.actions.ActionHost;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadItem;
import com.seldelio.plus.ui.splash.SplashActivity;
import downloader.DownloadRequest;
import downloader.DownloadRequestBuilder;
import downloader.Downloader;

import java.io.File;

public final class MultiActionClickListener
implements View.OnClickListener {
    /**
     * 0 opens media, 1 passes on a download item, and any other value runs the update prompt.
     */
    public final int action;
    public final Object target;
    public final Object data;

    public MultiActionClickListener(int n, Object object, Object object2) {
        this.action = n;
        this.target = object;
        this.data = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                SplashActivity splashActivity = (SplashActivity)this.target;
                // A forced update downloads the APK inside the app. The file name is the app name
                // plus the latest version with all whitespace removed, so name "App" and version
                // "2 .1" give "App2.1.apk".
                if (splashActivity.preferencesHelper.loadConfig().getForceInappUpdate() == 1) {
                    String string = splashActivity.preferencesHelper.loadConfig().getAppName() + splashActivity.preferencesHelper.loadConfig().getLatestVersion().replaceAll("\\s+", "") + ".apk";
                    DownloadRequestBuilder builder = Downloader.create(splashActivity);
                    // The target directory is the "cache" preference, and the public Downloads
                    // directory is used when that key is unset.
                    builder.setDestination(new File(splashActivity.preferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), string));
                    DownloadRequest request = builder.request;
                    request.forceDownload = true;
                    request.resumable = false;
                    request.listener = new androidx.recyclerview.widget.g_2();
                    String redirect = splashActivity.preferencesHelper.loadConfig().getUrl();
                    builder.request.url = redirect;
                    // The download URL is the config URL, and DownloadCallback receives the update
                    // dialog binding that was passed in as data.
                    builder.start(new DownloadCallback(splashActivity, (DialogUpdateAlertBinding)this.data));
                    return;
                }
                // Without a forced update, a null or empty config URL falls back to the pars
                // string resource as the link. Otherwise the config URL is opened; both cases use
                // an ACTION_VIEW intent.
                if (splashActivity.preferencesHelper.loadConfig().getUrl() == null || splashActivity.preferencesHelper.loadConfig().getUrl().isEmpty()) {
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(splashActivity.getString(R.string.pars))));
                    return;
                }
                splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(splashActivity.preferencesHelper.loadConfig().getUrl())));
                return;
            }
            case 1: {
                ActionHost.DownloadListener downloadListener = (ActionHost.DownloadListener)this.target;
                // A null listener makes the tap do nothing.
                if (downloadListener != null) {
                    downloadListener.onDownload((DownloadItem)this.data);
                    return;
                }
                return;
            }
            case 0:
        }
        // Action 0 reaches this point through its empty case. The media opens with type "anime"
        // and the activity's settings provider.
        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)this.target;
        AppUtils.openMedia(animeDetailsActivity, (Media)this.data, animeDetailsActivity.settingsProvider, "anime");
    }
}
