package downloader;

import android.content.Context;

/**
 * Entry to the app's file downloader (the update's APK download on the splash screen).
 */
public final class Downloader {

    private Downloader() {
    }

    public static DownloadRequestBuilder create(Context context) {
        return new DownloadRequestBuilder(context);
    }
}
