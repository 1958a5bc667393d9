/*
 * Collects a download request and runs it once start is called. An existing destination that is
 * neither forced nor resumable is reported done at once; otherwise one background thread streams
 * the response into the file. All callbacks are posted to the main looper in the order onStart,
 * onProgress per chunk, then onResult with the failure or null.
 */
package downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.download.BaseDownloadCallback;
import app.download.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Builds a DownloadRequest and runs it: the file is fetched on a worker thread with OkHttp and
 * written to the destination, and the callback is told each step on the main thread.
 */
public final class DownloadRequestBuilder {
    public final Context context;
    public final DownloadRequest request = new DownloadRequest();

    public DownloadRequestBuilder(Context context) {
        this.context = context;
    }

    public DownloadRequestBuilder setDestination(File destination) {
        request.destination = destination;
        return this;
    }

    public void start(BaseDownloadCallback callback) {
        DownloadRequest request = this.request;
        Handler main = new Handler(Looper.getMainLooper());
        File destination = request.destination;
        DownloadInfo info = new DownloadInfo(request.url, destination.getAbsolutePath());
        // In this case onStart and onProgress never run, and onResult gets a null failure plus the
        // existing file's length in info.
        if (!request.forceDownload && !request.resumable && destination.exists()) {
            // The file is already there and the request does not ask for it again.
            info.length = destination.length();
            main.post(() -> callback.onResult(null, Uri.fromFile(destination), request.url, info));
            return;
        }
        new Thread(() -> {
            Throwable failure = null;
            long started = SystemClock.elapsedRealtime();
            Request.Builder builder = new Request.Builder().url(request.url);
            // Example: a resumable 5000-byte partial file sends "Range: bytes=5000-".
            long offset = request.resumable && destination.exists() ? destination.length() : 0;
            if (offset > 0) {
                builder.header("Range", "bytes=" + offset + "-");
            }
            try (Response response = new OkHttpClient().newCall(builder.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // Bytes are appended only on a 206 reply; a 200 means the range was ignored, so
                // the file is rewritten from the start.
                boolean append = offset > 0 && response.code() == 206;
                // Example: offset 5000 with a 206 body of 3000 bytes gives a total of 8000, and an
                // unknown (negative) length stays -1.
                long total = body.contentLength() < 0 ? -1 : body.contentLength() + (append ? offset : 0);
                info.length = total;
                main.post(() -> callback.onStart(request.url, destination.getName(), destination.getAbsolutePath(), null, total, info));
                File parent = destination.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // Counting from the offset when appending keeps done and total on the same scale.
                long loaded = append ? offset : 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destination, append)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        loaded += read;
                        // This is a fresh final copy, so each posted lambda reports its own
                        // chunk's count.
                        long done = loaded;
                        long elapsed = SystemClock.elapsedRealtime() - started;
                        main.post(() -> callback.onProgress(request.url, done, total, elapsed));
                    }
                }
            } catch (Exception e) {
                // A non-success status thrown above also ends here, and whatever was written stays
                // on disk.
                failure = e;
            }
            Throwable result = failure;
            // This is posted after the streams close, with result null on success.
            main.post(() -> callback.onResult(result, Uri.fromFile(destination), request.url, info));
        }).start();
    }
}
