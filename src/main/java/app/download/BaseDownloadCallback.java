package app.download;

import android.net.Uri;

/**
 * The steps of a download as downloader.DownloadRequestBuilder reports them, on the main thread:
 * onStart once the length is known, onProgress as bytes arrive, onResult at the end (throwable is
 * null when the file is complete). Subclasses override the steps they show.
 */
public class BaseDownloadCallback {

    public void onStart(String url, String name, String path, String tag, long length, DownloadInfo downloadInfo) {
    }

    public void onProgress(String url, long loaded, long total, long speed) {
    }

    /** Returns whether the result was handled. */
    public boolean onResult(Throwable throwable, Uri path, String url, DownloadInfo downloadInfo) {
        return throwable == null;
    }
}
