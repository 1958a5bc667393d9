/*
 * Drives the update dialog while a new APK downloads. On start it swaps the update buttons for
 * progress views. On each progress tick it refreshes the status text and bar. On the result it
 * either reports failure or hands the file to the system package installer and closes this task's
 * activities. Each override also calls the base callback, so the base class's handling still runs.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.binding.DialogUpdateAlertBinding;
import app.download.BaseDownloadCallback;
import app.download.DownloadInfo;
import app.ui.AppUtils;

import com.seldelio.plus.ui.splash.SplashActivity;

import java.io.File;

import timber.log.Timber;

public final class DownloadCallback extends BaseDownloadCallback {
    public DownloadCallback(SplashActivity activity, DialogUpdateAlertBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public final SplashActivity activity;
    public final DialogUpdateAlertBinding binding;


    @Override
    public final void onStart(String url, String name, String path, String tag, long length, DownloadInfo downloadInfo) {
        super.onStart(url, name, path, tag, length, downloadInfo);
        DialogUpdateAlertBinding binding = DownloadCallback.this.binding;

        // The update buttons give way to the status, progress and download views for the rest of
        // the download.
        binding.statusText.setVisibility(View.VISIBLE);
        binding.updateGroup.setVisibility(View.GONE);
        binding.progressGroup.setVisibility(View.VISIBLE);
        binding.downloadGroup.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onProgress(String url, long loaded, long total, long speed) {
        super.onProgress(url, loaded, total, speed);
        DialogUpdateAlertBinding binding = DownloadCallback.this.binding;
        binding.statusText.setText("Downloaded:" + AppUtils.formatSize(loaded) + " Total Time :" + speed / 1000 + "s");

        // Float division keeps the fraction: with loaded 512 and total 2048 it gives 0.25, times
        // 100 is 25, where integer division would give 0 until the very end.
        binding.progressBar.setProgress((int) ((float) loaded / total * 100));

        StringBuilder sb = new StringBuilder();
        sb.append(" progress:");
        sb.append(loaded);
        sb.append(" url:");
        sb.append(url);
        Timber.d(sb.toString());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final boolean onResult(Throwable throwable, Uri path, String url, DownloadInfo downloadInfo) {
        DialogUpdateAlertBinding binding = DownloadCallback.this.binding;
        SplashActivity a = activity;

        // A null file path counts as failure even when no exception was passed.
        if (throwable != null || path == null) {
            Timber.e(throwable, "download failed url:%s", url);
            binding.statusText.setText("Download failed");
            return super.onResult(throwable, path, url, downloadInfo);
        }

        binding.statusText.setText("Completed");
        binding.progressBar.setProgress(100);
        // The installer runs in a new task and gets read permission on the URI, so it can open a
        // file that only this app's provider serves.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File file = new File(path.getPath());
        // The raw file path is wrapped in a content URI from the app's FileProvider, since recent
        // Android versions refuse plain file URIs handed to another app.
        Uri fl = FileProvider.getUriForFile(a, "com.seldelio.plus.provider", file);
        i.setDataAndType(fl, "application/vnd.android.package-archive");
        a.startActivity(i);
        // Closes this activity and those below it in the same task once the installer has been
        // launched.
        a.finishAffinity();
        return super.onResult(throwable, path, url, downloadInfo);
    }
}
